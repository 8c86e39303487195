package unnamed;

/**
 * Values used until the user or the server sets others.
 */
public final class AppDefaults {

    /** The language sent to the server before one is chosen (the default resources are English). */
    public static final String LANGUAGE_CODE_3_DIGIT = "ENG";

    private AppDefaults() {
    }
}
