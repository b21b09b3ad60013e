package gnu.kawa.functions;

/** Stand-in for the Scheme runtime's Format: fills ~A in a format with the text of each argument in turn. */
public class Format {
  public static String formatToString(int column, String format, Object... args) {
    StringBuilder text = new StringBuilder();
    int from = 0;
    int next = 0;
    // Only ~A is filled here, and column is ignored; Kawa's Format handles the full set of format
    // directives.
    for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", from)) {
      text.append(format, from, at).append(args[next++]);
      from = at + 2;
    }
    return text.append(format, from, format.length()).toString();
  }
}
