package unnamed;

import kotlin.Pair;

/**
 * Reads the key/value pair a scanned QR code carries, such as "$qr_card_id=QR-10-0001", the
 * same in a URL query ("...?$qr_card_id=QR-10-0001") or as JSON ({"$qr_card_id":"QR-10-0001"}).
 * The card id pair wins over any other; text with no pair comes back as ("", text).
 */
public final class BarcodeParser {
    public static final String CARD_ID_KEY = "$qr_card_id";

    private BarcodeParser() {
    }

    public static Pair<String, String> parse(String text) {
        String body = text.trim();
        int query = body.indexOf('?');
        if (query >= 0) {
            body = body.substring(query + 1);
        }
        body = body.replace("{", "").replace("}", "").replace("\"", "");
        Pair<String, String> first = null;
        for (String part : body.split("[&,;\\n]")) {
            int equals = part.indexOf('=');
            int colon = part.indexOf(':');
            int separator = equals < 0 ? colon : colon < 0 ? equals : Math.min(equals, colon);
            if (separator <= 0 || (separator == colon && part.startsWith("//", colon + 1))) {
                continue;
            }
            Pair<String, String> pair = new Pair<>(part.substring(0, separator).trim(), part.substring(separator + 1).trim());
            if (CARD_ID_KEY.equals(pair.getFirst())) {
                return pair;
            }
            if (first == null) {
                first = pair;
            }
        }
        return first != null ? first : new Pair<>("", text);
    }
}
