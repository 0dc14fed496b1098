/*
 * Carries the mutable state of one read: the card connection, the reporting sinks, the ReadFrame
 * stack, the shared ProtocolResult and the current ReadState. The constructor sets every
 * ProtocolResult step and outcome to 1 and starts in READING with retryCount 2. Protocol steps
 * call handleFailure to turn an exception into a new state and then check state.isTerminal.
 */
package access;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

import smartcard.CardStatusException;
import card.CardConnection;
import app.datastore.MultiplexedHandler;

public final class ProtocolContext {
    public ArrayList sentApdus;
    public ArrayList<Integer> receivedApdus;
    public final HashMap<Integer, ResultPair> parameters;
    public final DebugLog reporter;
    public final Stack<ReadFrame> stateStack;
    public final ReadCallback tracer;
    public final ArrayList<org.jmrtd.lds.SecurityInfo> steps;
    public final ArrayList history;
    public final CardConnection reader;
    public final ErrorListener logger;
    public final SessionData session;
    public ReadState state;
    public final ProtocolResult accessResult;
    public final ArrayList log;
    public MultiplexedHandler sessionBuffer;
    public ResultPair primaryFile;
    public ResultPair secondaryFile;

    public ProtocolContext(
            Stack<ReadFrame> stateStack,
            CardConnection reader,
            ReadCallback tracer,
            DebugLog reporter,
            ErrorListener logger,
            SessionData session) {

        this.stateStack = stateStack;
        this.reader = reader;
        this.tracer = tracer;
        this.reporter = reporter;
        this.logger = logger;
        this.session = session;

        ProtocolResult result = new ProtocolResult();
        result.bacStep = 1;
        result.paceStep = 1;
        result.taStep = 1;
        result.bacOutcome = 1;
        result.paceOutcome = 1;
        result.taOutcome = 1;
        this.accessResult = result;

        this.sessionBuffer = new MultiplexedHandler(19);
        // retryCount is a field on the shared ReadState constant, so it is set just before each
        // assignment of the constant.
        ReadState.READING.retryCount = 2;
        this.state = ReadState.READING;
        this.log = new ArrayList();
        this.history = new ArrayList(16);
        this.steps = new ArrayList();
        this.parameters = new HashMap();
    }

    /**
     * First the current state goes through ReadStateSwitchMap: cases 2, 3 and 4 keep it, and any
     * other case becomes FAILED_CAN_CONTINUE with retryCount 1. A lost connection then ends in
     * FAILED_FATAL with retryCount 3. So does a listed status word on the exception or a cause,
     * checked only with allowRecover, or the transceive message on the exception or any cause.
     * Otherwise the state from the first step stays.
     */
    public final void handleFailure(Exception exception, final boolean allowRecover) {
        Throwable link = exception;
        ReadState current = this.state;

        switch (ReadStateSwitchMap.$SwitchMap$access$ReadState[current.ordinal()]) {
            case 1:
            case 5:
                ReadState.FAILED_CAN_CONTINUE.retryCount = 1;
                current = ReadState.FAILED_CAN_CONTINUE;
                break;
            case 2:
            case 3:
            case 4:
                break;
            default:
                ReadState.FAILED_CAN_CONTINUE.retryCount = 1;
                current = ReadState.FAILED_CAN_CONTINUE;
                break;
        }
        this.state = current;

        // This matches only when the switch kept an existing FAILED_CAN_CONTINUE whose retryCount
        // was 2; it then lowers that to 1.
        if (current == ReadState.FAILED_CAN_CONTINUE && current.retryCount == 2) {
            ReadState.FAILED_CAN_CONTINUE.retryCount = 1;
            this.state = ReadState.FAILED_CAN_CONTINUE;
        }

        CardConnection nfcService = this.reader;
        boolean connectionLost = nfcService.isConnectionLost(exception);
        if (!connectionLost) {
            if (allowRecover) {
                // status words 0x6882, 0x6982 and 0x6988 end the session
                if (exception instanceof CardStatusException) {
                    short sw = (short) ((CardStatusException) exception).sw;
                    if (sw == 26754 || sw == 27010 || sw == 27016) {
                        ReadState.FAILED_FATAL.retryCount = 3;
                        this.state = ReadState.FAILED_FATAL;
                        return;
                    }
                }
                Throwable checked = exception;
                while (true) {
                    Throwable cause = checked.getCause();
                    // The walk stops at a null cause or at an exception that is its own cause,
                    // which prevents an endless loop on that direct self-reference.
                    if (cause == null || checked == cause) {
                        break;
                    }
                    if (cause instanceof CardStatusException) {
                        short sw = (short) ((CardStatusException) cause).sw;
                        if (sw == 26754 || sw == 27010 || sw == 27016) {
                            ReadState.FAILED_FATAL.retryCount = 3;
                            this.state = ReadState.FAILED_FATAL;
                            return;
                        }
                    }
                    checked = cause;
                }
            }
            String message = exception.getMessage();
            // The test is a plain substring match on this exact text in the message of the
            // exception or of any cause.
            if (message == null || !message.contains("Could not tranceive APDU")) {
                while (true) {
                    Throwable cause = link.getCause();
                    if (cause == null || link == cause) {
                        return;
                    }
                    String causeMessage = cause.getMessage();
                    if (causeMessage != null && causeMessage.contains("Could not tranceive APDU")) {
                        break;
                    }
                    link = cause;
                }
            }
        }
        ReadState.FAILED_FATAL.retryCount = 3;
        this.state = ReadState.FAILED_FATAL;
    }

}
