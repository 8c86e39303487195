package unnamed;

import com.rallemex.terminus.models.language.LanguageResponse;

/**
 * Maps the language list reply for the app; the reply is used as it comes.
 */
public final class LanguageMapper {
    public static LanguageResponse map(LanguageResponse response) {
        return response;
    }
}
