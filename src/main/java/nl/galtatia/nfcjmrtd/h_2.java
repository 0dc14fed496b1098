package nl.galtatia.nfcjmrtd;

import access.AccessControlProtocol;
import access.ActiveAuthDetector;
import access.ChipAuthCallback;
import access.ComSodReader;
import access.ConcurrentDataGroupReader;
import access.DebugLog;
import access.ErrorListener;
import access.ProtocolContext;
import access.ReadConfig;
import access.ReadFrame;
import access.ReadState;
import access.ReadStep;
import access.SecurityInfoReader;
import access.SessionData;
import access.VerificationFlags;
import access.VerificationTask;
import access.Verifier;

import app.passport.bac.PassportSession;

import card.CardConnection;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.Stack;

import net.sf.scuba.smartcards.APDUEvent;
import smartcard.CardService;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.AccessKeySpec;
import org.jmrtd.PassportService;

import smartcard.CardEvent;

/**
 * The chip reader's driver: v reads one document over an open card service, step by step on one
 * ProtocolContext. Access control comes first; EF.COM and EF.SOD, the security infos of DG14, the
 * data groups and verification follow. Each step looks at the context's state itself (a terminal
 * state makes it skip the card), so every step runs and verification always ends the read through
 * the task. Every APDU exchanged is counted in each frame open on the context's stack.
 */
public final class h_2 {
    public final Verifier q;
    public final ErrorListener C;
    public volatile ProtocolContext context;

    public h_2(Verifier verifier, ErrorListener errorListener) {
        this.q = verifier;
        this.C = errorListener;
    }

    /**
     * The document kind of config (1 ICAO, 2 eDL) chooses the card service: jmrtd's passport
     * service for ICAO, the eDL session otherwise. Resume data the task kept (SessionData) gives
     * back the files already read.
     */
    public void v(CardService service, AccessKeySpec key, ReadConfig config, VerificationFlags flags,
            ConcurrentReadingTask task, ChipAuthCallback chipAuthCallback, Serializable resumeData)
            throws CardServiceException {
        int maxTranceiveLength = config.readOnly ? PassportService.NORMAL_MAX_TRANCEIVE_LENGTH
                : PassportService.EXTENDED_MAX_TRANCEIVE_LENGTH;
        CardConnection reader = config.type == 2 ? new PassportSession(service, maxTranceiveLength, true)
                : new CardConnection(new PassportService(service, maxTranceiveLength,
                        PassportService.DEFAULT_MAX_BLOCKSIZE, false, false));
        SessionData session = resumeData instanceof SessionData ? (SessionData) resumeData : new SessionData();
        session.keySpec = key;
        Stack<ReadFrame> frames = new Stack<>();
        ProtocolContext ctx = new ProtocolContext(frames, reader, task, DebugLog.instance, C, session);
        reader.addListener(new CardEvent() {
            @Override
            public void exchangedAPDU(APDUEvent event) {
                int sw = event.getResponseAPDU().getSW();
                int commandLength = event.getCommandAPDU().getBytes().length;
                int responseLength = event.getResponseAPDU().getBytes().length;
                synchronized (frames) {
                    for (ReadFrame frame : frames) {
                        frame.record(commandLength, responseLength, sw);
                    }
                }
            }
        });
        context = ctx;
        task.documentStart();
        ActiveAuthDetector detector = new ActiveAuthDetector();
        new AccessControlProtocol(config, key, q).execute(ctx);
        ReadStep[] steps = {
                new ComSodReader(config.type),
                new SecurityInfoReader(config.type, config, chipAuthCallback),
                new ConcurrentDataGroupReader(config.type, config, detector),
                new VerificationTask(config.type, config, flags, q, chipAuthCallback, detector, new SecureRandom())};
        try {
            for (ReadStep step : steps) {
                step.perform(ctx);
            }
        } finally {
            if (reader.isOpen()) {
                reader.close();
            }
        }
    }

    /** A cancelled read stops at the next step's check of the state (STOP_REQUESTED is terminal). */
    public void cancel() {
        ProtocolContext ctx = context;
        if (ctx != null) {
            ctx.state = ReadState.STOP_REQUESTED;
        }
    }
}
