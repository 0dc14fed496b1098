package access;

/** The access-control step (BAC, PACE or BAP) that opens a chip read. */
public interface AccessControlStep {
    void execute(ProtocolContext context);
}
