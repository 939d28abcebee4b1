/*
 * Groups named string keys, each enum constant holding one fixed lowercase key that getValue
 * returns, so every caller uses the same spelling.
 */
package ir.dranorix.tehransabt.utility.constant;

public class CODES {
    public enum IntentMessages {
        ACTIVATION_CODE("activation"),
        TOKEN("token"),
        LINK("link"),
        RESPONSE("response"),
        NAME("name"),
        PHONE("phone");

        private String value;

        IntentMessages(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
