/*
 * Robolectric tests that pin down what each StringUtils helper returns: string joins, two small
 * arithmetic helpers, description appenders that write into the caller's StringBuilder, a
 * RemoteException factory that only logs, and reading a binder interface back out of a Parcel.
 * Each test calls a helper directly and compares its result with text built from the same Android
 * objects, so the expectations follow the platform's own toString and description output.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Xml;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

  @Test
  public void buildsStrings() {
    // A null second part is joined as the text "null", giving "anull".
    assertEquals("anull", StringUtils.concat("a", null));
    assertEquals("abc", StringUtils.concat3("a", "b", "c"));
    // The leading int never appears in the text; a negative one throws NegativeArraySizeException,
    // as a StringBuilder created with a negative capacity does.
    assertEquals("abcd", StringUtils.buildStringBuilder(1, "a", "b", "c", "d").toString());
    assertThrows(NegativeArraySizeException.class,
        () -> StringUtils.buildStringBuilder(-1, "a", "b", "c", "d"));
    assertEquals("x", StringUtils.newStringBuilder("x").toString());
    assertEquals("id42", StringUtils.buildStringWithInt(8, "id", 42));
    assertEquals("w=3,h=4", StringUtils.buildStringWithInts(0, "w=", 3, ",h=", 4));
    assertEquals("ab", StringUtils.buildTwoStrings(0, "a", "b"));
    assertEquals("abc", StringUtils.buildThreeStrings(0, "a", "b", "c"));
  }

  @Test
  public void computesArithmetic() {
    // mapValue(15, 10, 2, 1) must give exactly 11, with zero tolerance.
    assertEquals(11f, StringUtils.mapValue(15, 10, 2, 1), 0f);
    // A null string counts as the four characters of "null", so lengthPlus(null, 0) is 4, while
    // "abc" plus 2 gives 5.
    assertEquals(5, StringUtils.lengthPlus("abc", 2));
    assertEquals(4, StringUtils.lengthPlus(null, 0));
  }

  @Test
  public void appendsParserPositionToCallersBuilder() throws Exception {
    XmlPullParser parser = Xml.newPullParser();
    parser.setInput(new StringReader("<a/>"));
    // next() moves the parser to the <a/> start tag, so the position description refers to that
    // element.
    parser.next();
    StringBuilder sb = new StringBuilder("at ");
    String result = StringUtils.appendPositionDescription(parser, sb, "!");
    assertEquals("at " + parser.getPositionDescription() + "!", result);
    // The returned text must match the caller's builder, which shows that the helper appends into
    // the given builder.
    assertEquals(result, sb.toString());
  }

  @Test
  public void appendsViewDescriptionToCallersBuilder() {
    RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
    StringBuilder sb = new StringBuilder("view:");
    String result = StringUtils.appendViewDescription(view, sb);
    assertEquals("view:" + view.exceptionLabel(), result);
    assertEquals(result, sb.toString());
  }

  @Test
  public void describesFragmentAndUri() {
    Fragment fragment = new Fragment();
    assertEquals("<" + fragment + ">", StringUtils.concatWithFragment("<", fragment, ">"));
    assertEquals("uri null", StringUtils.concatUri("uri ", null));
  }

  @Test
  public void remoteExceptionIsLoggedButCarriesNothing() {
    Throwable cause = new IllegalStateException();
    RemoteException e = StringUtils.createRemoteException("failed", cause);
    // The returned exception carries neither message nor cause; both go only to the log as an
    // error entry, read here as the newest ShadowLog item.
    assertNull(e.getMessage());
    assertNull(e.getCause());
    ShadowLog.LogItem item = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
    assertEquals(Log.ERROR, item.type);
    assertEquals("failed", item.msg);
    assertSame(cause, item.throwable);
  }

  @Test
  public void readsWrapperBackAndRecyclesParcel() {
    IObjectWrapper wrapper = ObjectWrapper.wrap("value");
    Parcel parcel = Parcel.obtain();
    parcel.writeStrongBinder(wrapper.asBinder());
    parcel.setDataPosition(0);
    assertSame(wrapper, StringUtils.readBinderInterface(parcel));
    // Getting the same Parcel back from obtain() shows that readBinderInterface recycled it into
    // the pool.
    assertSame(parcel, Parcel.obtain());
  }
}
