package gnu.mapping;

/** Stand-in for the Scheme runtime's Symbol: a name. */
public class Symbol {
  final String name;

  Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
