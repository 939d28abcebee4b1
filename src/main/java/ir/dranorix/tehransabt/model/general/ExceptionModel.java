/*
 * Holds an error reply that Gson maps from the JSON keys code, type, messages and dateTime. It is
 * Serializable, so it can travel inside an Intent or Bundle. Builder lets code assemble the same
 * shape by hand, adding messages one at a time.
 */
package ir.dranorix.tehransabt.model.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExceptionModel implements Serializable {

    @SerializedName("code")
    public Integer code;
    @SerializedName("type")
    public String type;
    @SerializedName("messages")
    public List<String> messages = null;
    @SerializedName("dateTime")
    public String dateTime;

    public ExceptionModel() {
    }

    public ExceptionModel(Integer code, String type, List<String> messages, String dateTime) {
        this.code = code;
        this.type = type;
        this.messages = messages;
        this.dateTime = dateTime;
    }

    public static class Builder {
        Integer code;
        String type;
        List<String> messages = null;
        String dateTime;

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder addMessage(String message) {
            // The list is created on the first addMessage, so a builder with no messages yields
            // null rather than an empty list.
            if (messages == null)
                messages = new ArrayList<>();
            messages.add(message);
            return this;
        }

        public Builder setDateTime(String dateTime) {
            this.dateTime = dateTime;
            return this;
        }

        /**
         * Without setCode, code stays null, as for a reply with no "code".
         */
        public ExceptionModel build() {
            // The model receives the builder's own list, so addMessage calls made after build also
            // appear in the built model.
            return new ExceptionModel(code, type, messages, dateTime);
        }
    }

}
