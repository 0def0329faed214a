/*
 * Holds the reply of postContactList: a message, a Boolean success and, under "data", the list of
 * the user's support messages. Each SupportTicket records the sender, subject, text, a replied
 * flag with the reply text, an admin id and three timestamps. The timestamps and mobile are typed
 * Object, so their runtime type follows the JSON. A JSON null stays null, a string becomes String,
 * and a number becomes Double under Gson's default settings.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportResponse {
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * Boxed, so a missing key leaves null, and unboxing it directly throws NullPointerException.
     */
    @Expose
    @SerializedName("success")
    public Boolean success;

    public List<SupportTicket> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(List<SupportTicket> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Null when "data" is absent; an empty JSON array yields an empty list, so check for null
     * before iterating.
     */
    @Expose

    @SerializedName("data")
    public List<SupportTicket> data = null;

    /**
     * Inner class, so building one outside Gson needs an enclosing SupportResponse instance.
     */
    public class SupportTicket {

        @Expose
        @SerializedName("id")
        public Integer id;
        @Expose
        @SerializedName("user_id")
        public String userId;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("email")
        public String email;
        @Expose
        @SerializedName("mobile")
        public Object mobile;
        @Expose
        @SerializedName("subject")
        public String subject;
        @Expose
        @SerializedName("message")
        public String message;
        /**
         * An Integer paired with messageReplied. It is null when absent, and unboxing that null
         * into an int throws NullPointerException.
         */
        @Expose
        @SerializedName("is_replied")
        public Integer isReplied;
        @Expose
        @SerializedName("message_replied")
        public String messageReplied;
        @Expose
        @SerializedName("admin_id")
        public Integer adminId;
        /**
         * Typed Object, so callers must test its type before casting. A cast to String fails when
         * the JSON holds a number or an object; createdAt and updatedAt behave the same way.
         */
        @Expose
        @SerializedName("deleted_at")
        public Object deletedAt;
        @Expose
        @SerializedName("created_at")
        public Object createdAt;
        @Expose
        @SerializedName("updated_at")
        public Object updatedAt;

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getId() {
            return id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Object getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getSubject() {
            return subject;
        }

        public Object getUpdatedAt() {
            return updatedAt;
        }

        public String getUserId() {
            return userId;
        }

        public String getMessageReplied() {
            return messageReplied;
        }

        public Integer getIsReplied() {
            return isReplied;
        }

        public void setIsReplied(Integer isReplied) {
            this.isReplied = isReplied;
        }

        public void setMessageReplied(String messageReplied) {
            this.messageReplied = messageReplied;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getEmail() {
            return email;
        }

        public Integer getAdminId() {
            return adminId;
        }

        public void setAdminId(Integer adminId) {
            this.adminId = adminId;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public void setUpdatedAt(Object updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setCreatedAt(Object createdAt) {
            this.createdAt = createdAt;
        }

        public Object getCreatedAt() {
            return createdAt;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }
    }
}
