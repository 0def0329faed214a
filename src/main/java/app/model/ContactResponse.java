/*
 * Holds the reply of postContactUs: a message, a Boolean success and, under "data", the stored
 * contact message. That message has a user id, subject, name, email, text and numeric id. Gson
 * fills the fields through their @SerializedName keys, and the setters only matter for code that
 * builds a response by hand.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactResponse {
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * Boxed Boolean, so it is null when the key is missing, and unboxing it in an if test then
     * throws NullPointerException. Boolean.TRUE.equals(getSuccess()) is the test that tolerates
     * null.
     */
    @Expose
    @SerializedName("success")
    public Boolean success;

    public ContactMessage getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(ContactMessage data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    @Expose
    @SerializedName("data")
    public ContactMessage data;


    /**
     * Inner (non-static) class, so creating one by hand needs an enclosing ContactResponse.
     */
    public class ContactMessage {
        @Expose
        @SerializedName("user_id")
        public String userId;
        @Expose
        @SerializedName("subject")
        public String subject;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("email")
        public String email;
        @Expose
        @SerializedName("message")
        public String message;

        /**
         * Integer rather than int, so an absent id reads as null instead of 0.
         */
        @Expose
        @SerializedName("id")
        public Integer id;

        public String getEmail() {
            return email;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public Integer getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getName() {
            return name;
        }

        public String getSubject() {
            return subject;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }


}
