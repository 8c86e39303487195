/*
 * Holds the protobuf extension schemas. The lite schema is built directly; the full schema is
 * loaded once by reflection when the class initializes.
 */
package unnamed;

public final class ExtensionSchemas {
  public static final ExtensionSchema<?> LITE_SCHEMA = new ExtensionSchemaLite();
  public static final ExtensionSchema<?> FULL_SCHEMA = loadFullSchema();

  public static ExtensionSchema<?> loadFullSchema() {
    try {
      return (ExtensionSchema<?>)
          Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // Any Exception, such as a missing class or constructor, leaves FULL_SCHEMA null, and full()
      // then throws.
      return null;
    }
  }

  public static ExtensionSchema<?> lite() {
    return LITE_SCHEMA;
  }

  public static ExtensionSchema<?> full() {
    if (FULL_SCHEMA == null) {
      throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
    return FULL_SCHEMA;
  }
}
