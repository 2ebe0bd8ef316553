// Stand-in for a Google Play services class that no registry serves under this name. It is used
// only as a type, so it is empty.
package com.google.android.gms.c.e;

public class lw {
}
