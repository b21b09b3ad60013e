package gnu.expr;

/** Stand-in for the Scheme runtime's Language: the default language of this thread's code. */
public abstract class Language {
  private static final ThreadLocal<Language> defaults = new ThreadLocal<>();

  public static void setDefaults(Language language) {
    defaults.set(language);
  }
}
