// Stand-in for the ad SDK's adapter creator.
package d.c.b.a.e.a;

public class cb {
}
