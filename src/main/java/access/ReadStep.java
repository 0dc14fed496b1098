package access;

/** One step of a chip read after access control, run by the driver on the shared context. */
public interface ReadStep {
    void perform(ProtocolContext context);
}
