package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the SMS and e-mail gateways of the stand-in servers: the payment API sends its
 * verification codes to a card's phone number and its password-reset codes to a user's e-mail
 * address. Nothing in the app shows them; each message is printed, and a test reads the last code
 * sent to a number or an address the way the user reads it on the phone.
 */
public final class Outbox {
    private static final Map<String, String> lastCodes = new ConcurrentHashMap<>();

    private Outbox() {
    }

    /** Sends a message that carries a code to a phone number or an e-mail address. */
    static void send(String to, String text, String code) {
        lastCodes.put(to, code);
        System.out.println("[outbox] " + to + ": " + text);
    }

    /** The code of the last message sent to a phone number or an e-mail address, or null. */
    public static String lastCode(String to) {
        return lastCodes.get(to);
    }
}
