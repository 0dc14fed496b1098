package reporting.session;

/**
 * One chip-read attempt as logged: the access control priority by name, whether it resumed an
 * earlier read, when it started and how many resumes came before. Every field starts null.
 */
public final class NfcAttemptData {
    private String accessControlPriority;
    private Boolean resumed;
    private Long timestamp;
    private Integer resumeAttempts;

    public final String getAccessControlPriority() {
        return this.accessControlPriority;
    }

    public final Boolean getResumed() {
        return this.resumed;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final Integer getResumeAttempts() {
        return this.resumeAttempts;
    }

    public final void setAccessControlPriority(String accessControlPriority) {
        this.accessControlPriority = accessControlPriority;
    }

    public final void setResumed(Boolean resumed) {
        this.resumed = resumed;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setResumeAttempts(Integer resumeAttempts) {
        this.resumeAttempts = resumeAttempts;
    }
}
