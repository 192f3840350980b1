// Stand-in for Guava's ListenableFuture under its renamed name.
package d.c.c.a.a;

import com.google.common.util.concurrent.ListenableFuture;

public interface a_2<V> extends ListenableFuture<V> {
}
