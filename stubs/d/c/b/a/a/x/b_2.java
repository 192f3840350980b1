// Stand-in for the ad SDK's initialization status.
package d.c.b.a.a.x;

public interface b_2 {
}
