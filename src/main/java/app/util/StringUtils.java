package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

/**
 * StringUtils provides utility methods for string manipulation, primitive arithmetic
 * operations.
 */
public class StringUtils {

  /**
   * Subtracts an offset from a value, scales the result and adds a base.
   * @param x source value
   * @param offset value subtracted from x
   * @param scale factor applied to the difference
   * @param base value added to the scaled difference
   * @return mapped value
   */
  public static float mapValue(final float x, final float offset, final float scale,
      final float base) {
    // For example, mapValue(15, 10, 2, 1) gives (15 - 10) * 2 + 1 = 11.
    return (x - offset) * scale + base;
  }

  /**
   * Adds an integer to the length of a string.
   * @param str string whose length is added
   * @param num numeric value added to the string length
   * @return string length plus the numeric value
   */
  public static int lengthPlus(final String str, final int num) {
    // A null str counts as "null", length 4. For example, lengthPlus("abc", 2) returns 5. The int
    // sum wraps on overflow.
    return String.valueOf(str).length() + num;
  }

  /**
   * Concatenates a string, a Fragment and a string.
   * @param prefix first string to be concatenated
   * @param fragment fragment whose string form is inserted in the middle
   * @param suffix third (last) string to be concatenated
   * @return concatenated strings
   */
  public static String concatWithFragment(final String prefix, final Fragment fragment,
      final String suffix) {
    // The fragment is inserted through its toString. Any null argument appears as "null".
    return prefix + fragment + suffix;
  }

  /**
   * Concatenates two strings.
   * @param a first string to be concatenated
   * @param b second string to be concatenated
   * @return concatenated strings
   */
  public static String concat(final String a, final String b) {
    // A null argument appears as "null" and is not rejected.
    return a + b;
  }

  /**
   * Concatenates three strings.
   * @param a first string to be concatenated
   * @param b second string to be concatenated
   * @param c third string to be concatenated
   * @return concatenated strings
   */
  public static String concat3(final String a, final String b, final String c) {
    return a + b + c;
  }

  /**
   * Concatenates two strings in a string builder.
   * @param parser XMLPullParser object
   * @param sb string builder object
   * @param suffix string to be appended to XMl file position description
   * @return concatenated strings string
   */
  public static String appendPositionDescription(final XmlPullParser parser,
      final StringBuilder sb, final String suffix) {
    // The caller's builder is modified in place, so repeated calls with the same builder
    // accumulate text.
    sb.append(parser.getPositionDescription());
    sb.append(suffix);
    return sb.toString();
  }
  
  /**
   * Concatenates four strings in a string builder.
   * @param capacity initial capacity of the string builder
   * @param a first string to be concatenated
   * @param b second string to be concatenated
   * @param c third string to be concatenated
   * @param d fourth string to be concatenated
   * @return the concatenated string builder object
   */
  public static StringBuilder buildStringBuilder(final int capacity, final String a,
      final String b, final String c, final String d) {
    // Capacity only presizes the builder and does not cap its length. A negative capacity throws
    // NegativeArraySizeException.
    return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
  }

  /**
   * Initializes a string builder object with string.
   * @param str string which initializes the string builder object
   * @return the initialized string builder object
   */
  public static StringBuilder newStringBuilder(final String str) {
    return new StringBuilder().append(str);
  }

  /**
   * Logs a message with its cause and creates a remote exception to throw.
   *
   * @param msg The message to log.
   * @param cause The cause to log with the message.
   * @return The remote exception object.
   */
  public static RemoteException createRemoteException(final String msg, final Throwable cause) {
    // Only the log keeps the message and cause; the returned exception carries neither, and the
    // caller must throw it.
    d.c.b.a.a.w.a_2.e2(msg, cause);
    return new RemoteException();
  }

  /**
   * Reads a binder interface from a parcel and recycles the parcel.
   *
   * @param parcel The parcel to read the interface from.
   * @return The interface read from the parcel.
   */
  public static IObjectWrapper readBinderInterface(final Parcel parcel) {
    // The binder is read before recycling. The parcel must not be used after this method returns.
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return result;
  }

  /**
   * Concatenates a string and an integer.
   * @param size the initial size of the string builder
   * @param a the string to append
   * @param b the integer to append
   * @return a new string combining the string and int
   */
  public static String buildStringWithInt(final int size, final String a, final int b) {
    // For example, buildStringWithInt(8, "id", 42) returns "id42". The size only presizes the
    // builder.
    return new StringBuilder(size).append(a).append(b).toString();
  }

  /**
   * Concatenates a string, an integer, a string and an integer.
   * @param size the initial size of the string builder
   * @param a the first string
   * @param b the first int
   * @param c the second string
   * @param d the second int
   * @return a new string combining the inputs
   */
  public static String buildStringWithInts(final int size, final String a, final int b,
      final String c, final int d){
    // For example, ("w=", 3, ",h=", 4) gives "w=3,h=4".
    return new StringBuilder(size).append(a).append(b).append(c).append(d).toString();
  }

  /**
   * Concatenates two strings.
   * @param size the initial size of the string builder
   * @param a the first string
   * @param b the second string
   * @return a new string combining the inputs
   */
  public static String buildTwoStrings(final int size, final String a, final String b){
    return new StringBuilder(size).append(a).append(b).toString();
  }

  /**
   * Concatenates three strings.
   * @param size the initial size of the string builder
   * @param a the first string
   * @param b the second string
   * @param c the third string
   * @return a new string combining the inputs
   */
  public static String buildThreeStrings(final int size, final String a, final String b,
      final String c){
    return new StringBuilder(size).append(a).append(b).append(c).toString();
  }

  /**
   * Appends text from a recycler view to a string builder.
   * @param rv the recycler view whose text is appended
   * @param sb the existing string builder.
   * @return a new string made by combining the two inputs.
   */
  public static String appendViewDescription(final RecyclerView rv, final StringBuilder sb){
    // This appends to the caller's builder instead of a copy.
    sb.append(rv.exceptionLabel());
    return sb.toString();
  }

  /**
   * Concatenates a string with a Uri.
   * @param s the string
   * @param uri the Uri object
   * @return a new string
   */
  public static String concatUri(final String s, final Uri uri) {
    // A null uri appears as "null".
    return s + uri;
  }
}
