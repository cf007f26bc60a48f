/*
 * Runs one challenge round trip. Each constructor builds a JSON challenge request, encrypts it
 * with the session key and a per-message counter, and passes the destination string and ciphertext
 * to the CallbackProxies superclass through asInterface. The first constructor starts from
 * hwInterface and transConfig, derives the key, and stores it with the connection wrapper in the
 * object returned by CaptureResult.asBinder(); the second constructor reads both back from that
 * object to send a follow-up request from a KeyphraseEnrollmentInfo. Responses arrive in
 * onTransact, which decrypts and checks them in a fixed order; a failure is reported to the remote
 * side through sendMessage and to resultCallback, and a passing message is handed to
 * resultCallback.asBinder. The other overrides turn HTTP and exception failures into reports, and
 * run() drops the key and the rest of the held state.
 */
package app.resources;

import com.solretix.dependencies.internal.nimbusds.jose.JOSEException;
import com.solretix.shared.models.exceptions.SDKRuntimeException;

import java.security.Key;
import java.security.KeyPair;
import java.text.ParseException;
import java.util.Arrays;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Runnable so that run() can release this instance's state. run() sets captureResult to
 * null, and most other methods dereference it, so run() must be the last call made on an instance.
 */
public final class ListUtils extends CallbackProxies implements Runnable {

    /**
     * Receives every outcome: onTransact with "ProtocolError", "RunTimeError" or "CancelTimeout"
     * for failures and cancellation, and asBinder with the parsed message when a response passes
     * every check.
     */
    private final TotalCaptureResult resultCallback;
    /**
     * Destination string given to super.asInterface and to each StreamConfigurationMap built in
     * sendMessage. While it is null or empty, sendMessage sends nothing.
     */
    private char[] payload;
    private final ArrayUtils logger;
    /**
     * Taken from the enrollment info after the request is built. setDefaultImpl and onTransact
     * test it and compare it with LegacySensorManager.read and LegacySensorManager.getDefaultImpl
     * to decide whether to act.
     */
    private char[] messageType;
    /**
     * Session key whose encoded bytes are used in two halves: bytes 0 to 15 encrypt outgoing
     * requests in encryptRequest, and bytes 16 to 31 decrypt responses in onTransact.
     */
    private javax.crypto.SecretKey secretKey;
    private byte[] encryptedRequest;
    /**
     * The three transaction identifiers are fixed at construction and compared with the matching
     * fields of each response. The 3DS server and ACS identifiers are compared with case-sensitive
     * equals; the SDK identifier is compared with equalsIgnoreCase.
     */
    private final char[] threeDsServerTransId;
    private final char[] acsTransId;
    private final char[] sdkTransactionId;
    /**
     * Shared transaction context. asInterface holds the next outgoing counter,
     * IconCompatParcelizer holds the session key, and getDefaultImpl holds the connection wrapper.
     * The second constructor relies on finding here what the first one stored.
     */
    private CaptureResult captureResult;
    /**
     * Runnable that is submitted to a new single-thread executor whenever a step ends: at the end
     * of each constructor, after response handling, after the failure callbacks and in run().
     */
    private KeyphraseEnrollmentInfo enrollmentInfo;
    private static int flowState = 1;
    private static int flowIndex;

    public ListUtils(final TotalCaptureResult result,
                     final IHwInterface hwInterface,
                     final CloseableLock transConfig) throws JSONException {
        this.logger = ArrayUtils.asBinder();
        // The static CaptureResult.onTransact is reset before asBinder() supplies the context
        // object; run() resets it again at the end of the exchange.
        CaptureResult.onTransact = null;
        this.captureResult = CaptureResult.asBinder();
        this.captureResult.setDefaultImpl = transConfig.setDefaultImpl();
        // Key pair read from the configuration; it is used later to derive the session key.
        final KeyPair acsSignedContent = transConfig.read;
        sdkTransactionId = SensorDirectChannel.asBinder(transConfig.write);
        acsTransId = SensorDirectChannel.asBinder(hwInterface.asBinder());
        threeDsServerTransId = SensorDirectChannel.asBinder(hwInterface.getDefaultImpl());
        resultCallback = result;

        try {
            // The wrapper's setDefaultImpl becomes payload. Storing the wrapper in
            // captureResult.getDefaultImpl lets the second constructor recover the same payload
            // from the context.
            final CameraCaptureSession paymanagerWrapper = new CameraCaptureSession(hwInterface, transConfig);
            payload = SensorDirectChannel.asBinder(paymanagerWrapper.setDefaultImpl);
            this.captureResult.getDefaultImpl = paymanagerWrapper;

            // The context's asBinder is only overwritten when hwInterface supplies a value;
            // otherwise it keeps whatever it held.
            if (hwInterface.asInterface() != null) {
                this.captureResult.asBinder = SensorDirectChannel.asBinder(hwInterface.asInterface());
            }

            // The enrollment info captures captureResult.asInterface before encryption increments
            // it, so it holds the counter value that the outgoing request will carry.
            this.enrollmentInfo = new KeyphraseEnrollmentInfo(
                    SensorDirectChannel.asBinder(hwInterface.getDefaultImpl()),
                    SensorDirectChannel.asBinder(hwInterface.asBinder()),
                    this.captureResult.asInterface,
                    SensorDirectChannel.asBinder(transConfig.write),
                    transConfig.setDefaultImpl(),
                    SensorDirectChannel.asBinder(hwInterface.asInterface()));
            // Derives the session key from the wrapper's asBinder, the configured key pair and
            // transConfig.onTransact. Keeping it in the context lets follow-up requests built by
            // the second constructor reuse it.
            this.secretKey = VendorTagDescriptorCache.onTransact(paymanagerWrapper.asBinder, acsSignedContent, transConfig.onTransact);
            this.captureResult.IconCompatParcelizer = this.secretKey;
            // Encryption has a side effect: it increments captureResult.asInterface, which
            // onTransact later relies on when it checks the ACS counter.
            encryptedRequest = this.buildEncryptedRequest(enrollmentInfo.asBinder());
            messageType = enrollmentInfo.MediaBrowserCompat$ItemReceiver();
            // Hands the destination and ciphertext to the superclass, which performs the send and
            // later calls back into onTransact, getDefaultImpl or asBinder.
            super.asInterface(String.valueOf(payload), encryptedRequest);
            this.logger.getDefaultImpl("EMVCoTransaction", "Encrypted CReq created");
        } catch (SDKRuntimeException e) {
            this.logger.onTransact(new BiometricAuthenticator(11403, "Invalid ACSSignedContent \n" + e.getLocalizedMessage()));
            throw e;
        } catch (JSONException e) {
            this.logger.onTransact(new BiometricAuthenticator(11413, "Message is not CRes \n" + e.getLocalizedMessage()));
            throw e;
        } finally {
            if (this.enrollmentInfo != null) {
                Executors.newSingleThreadExecutor().execute(this.enrollmentInfo);
            }
        }
    }

    public ListUtils(final TotalCaptureResult result, final KeyphraseEnrollmentInfo keyphraseEnrollmentInfo) throws JSONException {
        captureResult = CaptureResult.asBinder();
        logger = ArrayUtils.asBinder();
        enrollmentInfo = keyphraseEnrollmentInfo;
        // The context's connection wrapper, when present, is attached to the enrollment info as
        // its read field.
        if (captureResult.getDefaultImpl() != null) {
            enrollmentInfo.read = captureResult.getDefaultImpl();
        }

        resultCallback = result;
        // The 3DS server identifier comes from the wrapper the first constructor stored; the SDK
        // and ACS identifiers come from the enrollment info.
        threeDsServerTransId = captureResult.getDefaultImpl.onTransact();
        sdkTransactionId = keyphraseEnrollmentInfo.asInterface();
        acsTransId = keyphraseEnrollmentInfo.onTransact();

        // A follow-up request is built only when the enrollment info's IconCompatParcelizer
        // validates. Otherwise a 203 error is reported and no request is encrypted.
        if(keyphraseEnrollmentInfo.IconCompatParcelizer.asInterface()) {
            enrollmentInfo = keyphraseEnrollmentInfo;
            if (captureResult.getDefaultImpl() != null) {
                enrollmentInfo.read = captureResult.getDefaultImpl();
            }
            // Passes the current counter to the enrollment info before encryption increments it.
            keyphraseEnrollmentInfo.getDefaultImpl(captureResult.asInterface);
            payload = SensorDirectChannel.asBinder(captureResult.getDefaultImpl.setDefaultImpl);
            secretKey = captureResult.IconCompatParcelizer;
            final JSONObject cReq = keyphraseEnrollmentInfo.asBinder();
            // notificationURL is always written. The other optional elements below are written
            // only when their source value passes the checks.
            cReq.put("notificationURL", SensorDirectChannel.setDefaultImpl(null));
            // challengeCancel and resendChallenge are added unless
            // SensorDirectChannel.getDefaultImpl flags their source arrays.
            if(!SensorDirectChannel.getDefaultImpl(keyphraseEnrollmentInfo.onTransact)){
                cReq.put("challengeCancel", SensorDirectChannel.setDefaultImpl(keyphraseEnrollmentInfo.onTransact));
            }

            if(!SensorDirectChannel.getDefaultImpl(keyphraseEnrollmentInfo.asInterface)){
                cReq.put("resendChallenge", SensorDirectChannel.setDefaultImpl(keyphraseEnrollmentInfo.asInterface));
            }
            // The entry element depends on setDefaultImpl.MediaSessionCompat$Token, compared
            // without regard to case. "05" adds challengeHTMLDataEntry, "04" adds oobContinue, and
            // any other value adds challengeDataEntry. Exactly one of the three is written.
            if(!keyphraseEnrollmentInfo.setDefaultImpl.MediaSessionCompat$Token.equalsIgnoreCase("04") &&
                    !keyphraseEnrollmentInfo.setDefaultImpl.MediaSessionCompat$Token.equalsIgnoreCase("05")) {
                cReq.put("challengeDataEntry", SensorDirectChannel.setDefaultImpl(keyphraseEnrollmentInfo.onConnected));
            }
            if(keyphraseEnrollmentInfo.setDefaultImpl.MediaSessionCompat$Token.equalsIgnoreCase("05")) {
                cReq.put("challengeHTMLDataEntry", SensorDirectChannel.setDefaultImpl(keyphraseEnrollmentInfo.write));
            }
            if(keyphraseEnrollmentInfo.setDefaultImpl.MediaSessionCompat$Token.equalsIgnoreCase("04")) {
                // oobContinue is put as the raw value, without passing through
                // SensorDirectChannel.setDefaultImpl like the other elements.
                cReq.put("oobContinue", keyphraseEnrollmentInfo.asBinder);
            }
            if(keyphraseEnrollmentInfo.onConnected() != null) {
                cReq.put("whitelistingDataEntry", SensorDirectChannel.setDefaultImpl(keyphraseEnrollmentInfo.onConnected()));
            }
            // challengeNoEntry needs both a value that is not flagged and a true result from the
            // enrollment info's setDefaultImpl().
            if(!SensorDirectChannel.getDefaultImpl(keyphraseEnrollmentInfo.onConnectionFailed()) && keyphraseEnrollmentInfo.setDefaultImpl()) {
                cReq.put("challengeNoEntry", SensorDirectChannel.setDefaultImpl(keyphraseEnrollmentInfo.onConnectionFailed()));
            }
            // Encrypting stamps cReq with the counter and increments captureResult.asInterface,
            // exactly as in the first constructor.
            encryptedRequest = this.buildEncryptedRequest(cReq);
            messageType = keyphraseEnrollmentInfo.MediaBrowserCompat$ItemReceiver();
            super.asInterface(String.valueOf(payload), encryptedRequest);
        } else{
            // The error carries code 203, the format-error text, the element named by
            // IconCompatParcelizer.asBinder and the identifiers from the enrollment info.
            final InputManagerInternal errorInfo = new InputManagerInternal(captureResult.onTransact());
            errorInfo.getDefaultImpl = "203";
            errorInfo.write = "Data element not in the required format or value is invalid as defined in Table A.1,";
            errorInfo.RemoteActionCompatParcelizer = keyphraseEnrollmentInfo.IconCompatParcelizer.asBinder;
            errorInfo.onConnected = Arrays.toString(keyphraseEnrollmentInfo.onTransact());
            errorInfo.setDefaultImpl = Arrays.toString(keyphraseEnrollmentInfo.write());
            errorInfo.IconCompatParcelizer = Arrays.toString(keyphraseEnrollmentInfo.asInterface());

            this.sendMessage(errorInfo);
            // MessageQueue takes the 3DS server identifier, the code, the description and the
            // detail in that order; every error path in this class builds it the same way.
            final MessageQueue messageQueue = new MessageQueue(errorInfo.setDefaultImpl, errorInfo.getDefaultImpl, errorInfo.write, errorInfo.RemoteActionCompatParcelizer);
            this.notifyError(messageQueue);
            this.logger.onTransact(new BiometricAuthenticator(12203, "Error 203 Created: \n" + errorInfo.write + " - " +
                    errorInfo.RemoteActionCompatParcelizer));
        }
        // Runs after either branch, so the enrollment task is submitted whether or not the request
        // was valid.
        if (enrollmentInfo != null) {
            Executors.newSingleThreadExecutor().execute(enrollmentInfo);
        }
    }

    /**
     * Removes every run of whitespace, no-break spaces and '|' characters so that spacing does not
     * affect the test. For example, { "messageType" : "Erro" } becomes {"messageType":"Erro"} and
     * matches. The result only chooses a branch; onTransact parses the original string. A null
     * message throws NullPointerException.
     */
    private static boolean isErrorMessage(final String message) {
        flowState = (flowIndex + 57 - 1 + 0 - 1) % 128;
        final String cleanMessage = message.replaceAll("[\\s|\\u00A0]+", "");
        boolean flag = cleanMessage.contains("\"messageType\":\"Erro\"");
        flowIndex = ((flowState ^ 0x5f) + ((flowState & 0x5f) << 1)) % 128;
        return flag;
    }

    /**
     * Reports code 301 for a mismatched identifier. The echoed identifiers are the ones the
     * received message carried, not the expected ones, and field names the element that failed.
     */
    private void reportInvalidTransactionId(
            final BulkCursorNative cres, final String field) {
        final InputManagerInternal errorInfo = new InputManagerInternal(captureResult.onTransact());
        errorInfo.getDefaultImpl = "301";
        errorInfo.write = "Transaction ID received is not valid for the receiving component.";
        errorInfo.RemoteActionCompatParcelizer = field;
        errorInfo.onConnected = cres.RemoteActionCompatParcelizer;
        errorInfo.setDefaultImpl = cres.IconCompatParcelizer;
        errorInfo.IconCompatParcelizer = cres.ActivityViewModelLazyKt;
        this.sendMessage(errorInfo);
        final MessageQueue messageQueue = new MessageQueue(errorInfo.setDefaultImpl, errorInfo.getDefaultImpl, errorInfo.write, errorInfo.RemoteActionCompatParcelizer);
        this.notifyError(messageQueue);
        flowState = ((flowIndex ^ 0x69) + ((flowIndex & 0x69) << 1)) % 128;
    }

    /**
     * Reports code 101 with "CRes" as the detail and this instance's own identifiers. It both
     * sends the error to the remote side and raises "ProtocolError".
     */
    private void reportError(final String desc) {
        final InputManagerInternal errorInfo = new InputManagerInternal(captureResult.onTransact());
        errorInfo.getDefaultImpl = "101";
        errorInfo.write = desc;
        errorInfo.RemoteActionCompatParcelizer = "CRes";
        errorInfo.setDefaultImpl = new String(threeDsServerTransId);
        errorInfo.onConnected = new String(acsTransId);
        errorInfo.IconCompatParcelizer = new String(sdkTransactionId);
        this.sendMessage(errorInfo);
        final MessageQueue messageQueue = new MessageQueue(errorInfo.setDefaultImpl, errorInfo.getDefaultImpl, errorInfo.write, errorInfo.RemoteActionCompatParcelizer);
        this.notifyError(messageQueue);
        flowState = ((flowIndex ^ 0x2d) + ((flowIndex & 0x2d) << 1)) % 128;
    }

    /**
     * Builds the same 101 record as reportError but sends nothing to the remote side. It only
     * raises "RunTimeError", carrying an HwRemoteBinder built from the MessageQueue.
     */
    private void reportRunTimeError(final String desc) {
        final InputManagerInternal errorInfo = new InputManagerInternal(captureResult.onTransact());
        errorInfo.getDefaultImpl = "101";
        errorInfo.write = desc;
        errorInfo.RemoteActionCompatParcelizer = "CRes";
        errorInfo.setDefaultImpl = new String(threeDsServerTransId);
        errorInfo.onConnected = new String(acsTransId);
        errorInfo.IconCompatParcelizer = new String(sdkTransactionId);
        final MessageQueue messageQueue = new MessageQueue(errorInfo.setDefaultImpl, errorInfo.getDefaultImpl, errorInfo.write, errorInfo.RemoteActionCompatParcelizer);
        final HwRemoteBinder errorStatus = new HwRemoteBinder(messageQueue.asInterface(), messageQueue.asBinder());
        this.resultCallback.onTransact("RunTimeError", errorStatus);
        flowState = ((flowIndex ^ 0x17) + ((flowIndex & 0x17) << 1)) % 128;
    }

    /**
     * Every protocol error reaches the callback tagged with this instance's SDK transaction
     * identifier.
     */
    private void notifyError(final MessageQueue message) {
        final IHwBinder complete = new IHwBinder(new String(sdkTransactionId), message);
        this.resultCallback.onTransact("ProtocolError", complete);
        flowIndex = (flowState + 106 - 1) % 128;
    }

    private byte[] buildEncryptedRequest(final JSONObject cReq) {
        flowState = ((flowIndex ^ 0x45) + ((flowIndex & 0x45) << 1)) % 128;
        final byte[] byteArray = this.encryptRequest(cReq);
        return byteArray;
    }

    /**
     * The order of steps matters. The counter is read, then written into cReq, then used with the
     * first key half, and it is advanced only after encryption succeeds.
     */
    private byte[] encryptRequest(final JSONObject cReq) {
        final byte[] encrypted;
        try {
            final int sdkCounterStoA = captureResult.asInterface;
            // The counter is parsed as a byte, so a stored value above 127 throws
            // NumberFormatException. The catch below turns that into the JWE failure.
            final byte sdkCounter = Byte.parseByte("" + sdkCounterStoA);
            final Binder.StateListAnimator protectedHeader = new Binder.StateListAnimator(
                    BestClock.asBinder, BatteryManager.asInterface);
            // cReq must contain acsTransID. JSONObject.get throws when it is missing, which also
            // ends in the JWE failure.
            protectedHeader.getDefaultImpl = (String) cReq.get("acsTransID");
            final Binder jweHeader = protectedHeader.asBinder();
            // Zero-pads to three digits, so counter 7 becomes "007". This mutates the caller's
            // JSONObject, which keeps the counter afterwards.
            cReq.put("sdkCounterStoA", String.format("%03d", sdkCounter));
            final BatteryStatsInternal cipher = new BatteryStatsInternal(jweHeader, new CancellationSignal(cReq.toString()));
            cipher.asBinder(new SizeAreaComparator(Arrays.copyOfRange(secretKey.getEncoded(), 0, 16), sdkCounter));
            encrypted = cipher.setDefaultImpl().getBytes();
            // Worked example: a stored 0 is sent as "000" and stored back as 1, so the response
            // must then carry 0. nextCounter is 0 only when the stored value was -1.
            final int nextCounter = sdkCounterStoA + 1;
            if (nextCounter == 0) {
                throw new RuntimeException("SdkCounterStoA zero");
            }
            captureResult.asInterface = nextCounter;
        } catch (Exception encryptEx) {
            this.logger.onTransact(
                    new BiometricAuthenticator(11418, "JWE Encryption Failed \n" + encryptEx.getLocalizedMessage()));
            throw new RuntimeException("JWE Encryption Failed", encryptEx);
        }
        flowState = ((flowIndex ^ 0x3b) + ((flowIndex & 0x3b) << 1)) % 128;
        return encrypted;
    }

    private void sendMessage(final InputManagerInternal errorInfo) {
        flowState = ((flowIndex ^ 0x21) + ((flowIndex & 0x21) << 1)) % 128;
        // Errors go to the remote side only when a destination is known. The callback notification
        // done by the callers happens either way.
        if(payload != null && payload.length > 0){
            final StreamConfigurationMap message = new StreamConfigurationMap(errorInfo, new String(payload));
            message.setDefaultImpl();
            // The request runs on the message's own executor, so sendMessage returns before
            // anything is sent.
            message.onConnected.execute(new RequestTask(message));
        }
        flowIndex = ((flowState ^ 0x31) + ((flowState & 0x31) << 1)) % 128;
    }

    @Override
    public final void setDefaultImpl() {
        flowState = ((flowIndex ^ 0x1b) + ((flowIndex & 0x1b) << 1)) % 128;
        // The superclass handler runs first. This override then raises "CancelTimeout" with no
        // data when messageType equals either LegacySensorManager constant; both matches do the
        // same thing.
        super.setDefaultImpl();
        // When messageType is flagged, no cancel notification is sent.
        if (SensorDirectChannel.getDefaultImpl(this.messageType)) {
            flowState = (flowIndex + 0x7a - 1) % 128;
            return;
        }

        if (Arrays.equals(this.messageType, LegacySensorManager.read)) {
            this.resultCallback.onTransact("CancelTimeout", null);
            flowIndex = ((flowState ^ 0x4d) + ((flowState & 0x4d) << 1)) % 128;
        }else if(Arrays.equals(this.messageType, LegacySensorManager.getDefaultImpl)) {
            this.resultCallback.onTransact("CancelTimeout", null);
            flowIndex = ((flowState ^ 0x4d) + ((flowState & 0x4d) << 1)) % 128;
        }
        flowState = (flowIndex + 0x7a - 1) % 128;
    }

    @Override
    public final void onTransact(final String data) {
        flowState = ((flowIndex ^ 0x61) + ((flowIndex & 0x61) << 1)) % 128;
        // The response is only handled while the message type is empty
        if (!SensorDirectChannel.getDefaultImpl(this.messageType)) {
            flowState = (flowIndex + 0x22 - 1) % 128;
            return;
        }
        flowIndex = ((flowState ^ 0x0d) + ((flowState & 0x0d) << 1)) % 128;
        if (Arrays.equals(this.messageType, LegacySensorManager.read)) {
            flowIndex = ((flowState ^ 0x49) + ((flowState & 0x49) << 1)) % 128;
            if (Arrays.equals(this.messageType, LegacySensorManager.getDefaultImpl)) {
                flowState = (flowIndex + 0x22 - 1) % 128;
                return;
            }
        }
        try {
            // An empty response is reported as "Message is not CRes" through reportError at the
            // end of this block.
            if (!data.isEmpty()) {
                final String errorCode;
                if (!isErrorMessage(data)) {
                    final Key contentEncryptionKey = this.secretKey;
                    // The response is parsed as an encrypted object and decrypted with bytes 16 to
                    // 31 of the session key, the half not used for requests.
                    final BatteryStatsInternal jObject = BatteryStatsInternal.setDefaultImpl(data);
                    jObject.asInterface(new Build(Arrays.copyOfRange(contentEncryptionKey.getEncoded(), 16, 32)));
                    final String cresData = jObject.getDefaultImpl.toString();
                    final BulkCursorNative CRESMessage = new BulkCursorNative(cresData);

                    // The checks run in a fixed order and stop at the first failure: message type
                    // (101), required elements (201), version (102), critical extension (202),
                    // element format (203), the three identifiers (301), then the counter (302).
                    if (!CRESMessage.asBinder.equals("CRes")) {
                        logger.onTransact(
                                new BiometricAuthenticator(12101, "Error 101 Created: Message Description Invalid"));
                        this.reportError("Message is not CRes");
                        return;
                    }

                    // SurfaceUtils.asInterface is evaluated again inside the branch to get the
                    // name of the missing element for the detail.
                    if (!SurfaceUtils.asInterface(CRESMessage).asInterface()) {
                        logger.onTransact(
                                new BiometricAuthenticator(12201, "Error 201 Created: Required data element missing"));
                        final ProgramList missingElement = SurfaceUtils.asInterface(CRESMessage);
                        final InputManagerInternal errorInfo = new InputManagerInternal(captureResult.onTransact());
                        errorInfo.getDefaultImpl = "201";
                        errorInfo.write = "A message element required as defined in Table A.1 is missing from the message.";
                        errorInfo.RemoteActionCompatParcelizer = missingElement.asBinder;
                        errorInfo.onConnected = CRESMessage.RemoteActionCompatParcelizer;
                        errorInfo.setDefaultImpl = CRESMessage.IconCompatParcelizer;
                        errorInfo.IconCompatParcelizer = CRESMessage.ActivityViewModelLazyKt;
                        this.sendMessage(errorInfo);
                        final MessageQueue messageQueue = new MessageQueue(errorInfo.setDefaultImpl, errorInfo.getDefaultImpl, errorInfo.write, errorInfo.RemoteActionCompatParcelizer);
                        this.notifyError(messageQueue);
                        return;
                    }

                    // The version must belong to LegacySensorManager.write. The detail here is the
                    // context's onTransact() value, not a field of the message.
                    if (!LegacySensorManager.write.contains(CRESMessage.setDefaultImpl)) {
                        logger.onTransact(
                                new BiometricAuthenticator(12102, "Error 102 Created: Invalid Message Version"));
                        final InputManagerInternal errorInfo = new InputManagerInternal(captureResult.onTransact());
                        errorInfo.getDefaultImpl = "102";
                        errorInfo.write = "Message Version Number received is not valid for the receiving component.";
                        errorInfo.RemoteActionCompatParcelizer = new String(captureResult.onTransact());
                        errorInfo.onConnected = CRESMessage.RemoteActionCompatParcelizer;
                        errorInfo.setDefaultImpl = CRESMessage.IconCompatParcelizer;
                        errorInfo.IconCompatParcelizer = CRESMessage.ActivityViewModelLazyKt;
                        this.sendMessage(errorInfo);
                        final MessageQueue messageQueue = new MessageQueue(errorInfo.setDefaultImpl, errorInfo.getDefaultImpl, errorInfo.write, errorInfo.RemoteActionCompatParcelizer);
                        this.notifyError(messageQueue);
                        return;
                    }

                    // A true flag on the message means it carried a critical extension;
                    // RatingCompat supplies the element named in the detail.
                    if (CRESMessage.MediaSessionCompat$ResultReceiverWrapper) {
                        logger.onTransact(
                                new BiometricAuthenticator(12202, "Error 202 Created: SDK is Critical"));
                        final InputManagerInternal errorInfo = new InputManagerInternal(captureResult.onTransact());
                        errorInfo.getDefaultImpl = "202";
                        errorInfo.write = "Critical message extension not recognised.";
                        errorInfo.RemoteActionCompatParcelizer = CRESMessage.RatingCompat;
                        errorInfo.onConnected = CRESMessage.RemoteActionCompatParcelizer;
                        errorInfo.setDefaultImpl = CRESMessage.IconCompatParcelizer;
                        errorInfo.IconCompatParcelizer = CRESMessage.ActivityViewModelLazyKt;
                        this.sendMessage(errorInfo);
                        final MessageQueue messageQueue = new MessageQueue(errorInfo.setDefaultImpl, errorInfo.getDefaultImpl, errorInfo.write, errorInfo.RemoteActionCompatParcelizer);
                        this.notifyError(messageQueue);
                        return;
                    }
                    if (!CRESMessage.PlaybackStateCompat.asInterface()) {
                        final ProgramList programList = CRESMessage.PlaybackStateCompat;
                        final InputManagerInternal errorInfo = new InputManagerInternal(captureResult.onTransact());
                        errorInfo.getDefaultImpl = "203";
                        errorInfo.write = "Data element not in the required format or value is invalid as defined in Table A.1,";
                        errorInfo.RemoteActionCompatParcelizer = programList.asBinder;
                        errorInfo.onConnected = CRESMessage.RemoteActionCompatParcelizer;
                        errorInfo.setDefaultImpl = CRESMessage.IconCompatParcelizer;
                        errorInfo.IconCompatParcelizer = CRESMessage.ActivityViewModelLazyKt;
                        this.sendMessage(errorInfo);
                        final MessageQueue messageQueue = new MessageQueue(errorInfo.setDefaultImpl, errorInfo.getDefaultImpl, errorInfo.write, errorInfo.RemoteActionCompatParcelizer);
                        this.notifyError(messageQueue);
                        logger.onTransact(new BiometricAuthenticator(12203, "Error 203 Created: \n" + errorInfo.write + " - " +
                                errorInfo.RemoteActionCompatParcelizer));
                        return;
                    }

                    // The identifier checks run in this order: 3DS server, ACS, SDK. Each failure
                    // goes through reportInvalidTransactionId with the name of the element that
                    // failed.
                    if (!CRESMessage.IconCompatParcelizer.equals(new String(threeDsServerTransId))) {
                        logger.onTransact(new BiometricAuthenticator(12301, "Error 301 Created: Invalid ThreeDSServerTransID"));
                        this.reportInvalidTransactionId(CRESMessage, "ThreeDSServerTransID");
                        return;
                    }

                    if (!CRESMessage.RemoteActionCompatParcelizer.equals(new String(acsTransId))) {
                        this.logger.onTransact(new BiometricAuthenticator(12301, "Error 301 Created: Invalid AcsTransId"));
                        this.reportInvalidTransactionId(CRESMessage, "AcsTransId");
                        return;
                    }

                    if (!CRESMessage.ActivityViewModelLazyKt.equalsIgnoreCase(new String(sdkTransactionId))) {
                        this.logger.onTransact(new BiometricAuthenticator(12301, "Error 301 Created: Invalid SdkTransactionID"));
                        this.reportInvalidTransactionId(CRESMessage, "sdkTransactionID");
                        return;
                    }
                    // A counter that is not numeric makes parseInt throw NumberFormatException,
                    // which none of the catch clauses below handles. It propagates after the
                    // finally block runs.
                    int acsCounterAtoS = Integer.parseInt(CRESMessage.onConnectionFailed);
                    // The ACS counter must match the SDK counter before its last increment
                    if (acsCounterAtoS != captureResult.asInterface - 1) {
                        this.logger.onTransact(new BiometricAuthenticator(12302, "Error 302 Created: Data could not be decrypted"));
                        final InputManagerInternal errorInfo = new InputManagerInternal(captureResult.onTransact());
                        errorInfo.getDefaultImpl = "302";
                        errorInfo.write = "Data could not be decrypted by the receiving system due to technical or other reason.";
                        errorInfo.RemoteActionCompatParcelizer = "AcsCounterAtoS";
                        errorInfo.onConnected = CRESMessage.RemoteActionCompatParcelizer;
                        errorInfo.setDefaultImpl = CRESMessage.IconCompatParcelizer;
                        errorInfo.IconCompatParcelizer = CRESMessage.ActivityViewModelLazyKt;
                        this.sendMessage(errorInfo);
                        final MessageQueue messageQueue = new MessageQueue(errorInfo.setDefaultImpl, errorInfo.getDefaultImpl, errorInfo.write, errorInfo.RemoteActionCompatParcelizer);
                        this.notifyError(messageQueue);
                        return;
                    }
                    // Only a message that passed every check above reaches this success callback.
                    this.resultCallback.asBinder(CRESMessage);
                    flowIndex = (flowState + 0x6e - 1) % 128;
                    return;
                }

                // Error messages are parsed directly from the raw string, without decryption.
                final JSONObject errorDecrypted = new JSONObject(data);
                errorCode = errorDecrypted.optString("errorCode", "");
                // An error with a code is passed to the callback as "ProtocolError" using the
                // codes the message supplied. Nothing is sent back to the remote side.
                if (!errorCode.isEmpty()) {
                    final String errorDescription = errorDecrypted.optString("errorDescription", "");
                    final String errorDetail = errorDecrypted.optString("errorDetail", "");
                    final InputManagerInternal errorInfo = new InputManagerInternal(new String(captureResult.onTransact()));
                    errorInfo.getDefaultImpl = errorCode;
                    errorInfo.write = errorDescription;
                    errorInfo.RemoteActionCompatParcelizer = errorDetail;
                    final MessageQueue messageQueue = new MessageQueue(errorInfo.setDefaultImpl, errorCode, errorDescription, errorDetail);
                    this.notifyError(messageQueue);
                    flowIndex = ((flowState ^ 0x7b) + ((flowState & 0x7b) << 1)) % 128;
                    return;
                }

                // An error message without a code becomes a runtime error. Its description falls
                // back to the fixed text when errorDescription is absent.
                this.logger.onTransact(
                        new BiometricAuthenticator(12101, "Error 101 Created: Message is not CRes - Challenge Decrypted CardinalError"));
                this.reportRunTimeError("Message is not CRes " + errorDecrypted.optString("errorDescription",
                        "Challenge Decrypted CardinalError"));
            } else {
                this.reportError("Message is not CRes");
            }
        }catch (JOSEException | ParseException e) {
            logger.onTransact(new BiometricAuthenticator(12101, "Error 101 Created: Error Decrypting response" + e.getLocalizedMessage()));
            reportError("Invalid Message from the ACS");
        }catch (JSONException response){
            logger.onTransact(
                    new BiometricAuthenticator(12101, "Error 101 Created: Response is in invalid format" + response.getLocalizedMessage()));
            reportError("Invalid Formatted Message");
        }finally {
            logger.getDefaultImpl("EMVCoTransaction", "Challenge Task finished");
            if (enrollmentInfo != null) {
                Executors.newSingleThreadExecutor().execute(enrollmentInfo);
                flowState = ((flowIndex ^ 0x63) + ((flowIndex & 0x63) << 1)) % 128;
            }
            flowIndex = ((flowState ^ 9) + ((flowState & 9) << 1)) % 128;
        }
    }

    @Override
    public final void getDefaultImpl(final String responseHttpCode, final int errorCode) {
        flowState = ((flowIndex ^ 0x27) + ((flowIndex & 0x27) << 1)) % 128;
        this.logger.asBinder(String.valueOf(errorCode), responseHttpCode);
        super.getDefaultImpl(responseHttpCode, errorCode);
        this.reportRunTimeError("ACS not reachable");
        this.logger.getDefaultImpl("EMVCoTransaction", "Challenge Task finished");
        if (enrollmentInfo != null) {
            flowState = ((flowIndex ^ 0x1b) + ((flowIndex & 0x1b) << 1)) % 128;
            Executors.newSingleThreadExecutor().execute(enrollmentInfo);
        }
        flowIndex = ((flowState ^ 0x55) + ((flowState & 0x55) << 1)) % 128;
    }

    @Override
    public final void asBinder(final Exception exception, final ParameterUtils errorType) {
        flowIndex = ((flowState ^ 0xb) + ((flowState & 0xb) << 1)) % 128;
        super.asBinder(exception, errorType);
        MessageQueue messageQueue;
        switch (errorType) {

            // General and I/O failures are treated as a malformed response and are reported only
            // to the callback.
            case IO_EXCEPTION:
            case EXCEPTION:
                 logger.onTransact(
                        new BiometricAuthenticator(12101, "Error 101 Created: Message is not CRes \n" +
                        exception.getLocalizedMessage()));
                 this.reportRunTimeError("Invalid Formatted Message");
                 flowState = (flowIndex + 0x22 - 1) % 128;
                 break;

            // URL, protocol and timeout failures are all reported as code 402. The error is sent
            // to the remote side, but the callback sees "RunTimeError" rather than
            // "ProtocolError".
            case MALFORMED_URL_EXCEPTION:
            case PROTOCOL_EXCEPTION:
            case SOCKET_TIMEOUT_EXCEPTION:
                 final InputManagerInternal errorInfo1 = new InputManagerInternal(captureResult.onTransact());
                 errorInfo1.getDefaultImpl = "402";
                 errorInfo1.write = "Transaction Timed Out";
                 errorInfo1.RemoteActionCompatParcelizer = "For example, a slowly processing back-end system.";
                 errorInfo1.setDefaultImpl = new String(threeDsServerTransId);
                 errorInfo1.onConnected = new String(acsTransId);
                 errorInfo1.IconCompatParcelizer = new String(sdkTransactionId);
                 this.sendMessage(errorInfo1);
                 messageQueue = new MessageQueue(errorInfo1.setDefaultImpl, errorInfo1.getDefaultImpl, errorInfo1.write, errorInfo1.RemoteActionCompatParcelizer);
                 final HwRemoteBinder errorStatus = new HwRemoteBinder(messageQueue.asInterface(), messageQueue.asBinder());
                 this.resultCallback.onTransact("RunTimeError", errorStatus);
                 flowState = (flowIndex + 99) % 128;
                 break;

            // Any other type gets only the superclass handling and the shared cleanup below.
            default:
                  break;
        }

        // Shared cleanup that runs after every case, matching the finally block in onTransact.
        this.logger.getDefaultImpl("EMVCoTransaction", "Challenge Task finished");
        if (enrollmentInfo != null) {
            Executors.newSingleThreadExecutor().execute(enrollmentInfo);
        }
        flowState = ((flowIndex ^ 0x75) + ((flowIndex & 0x75) << 1)) % 128;
    }


    @Override
    public final void run() {
        SensorDirectChannel.onTransact(payload);
        this.secretKey = null;
        encryptedRequest = null;
        CaptureResult.onTransact = null;
        captureResult = null;
        SensorDirectChannel.onTransact(sdkTransactionId);
        SensorDirectChannel.onTransact(threeDsServerTransId);
        SensorDirectChannel.onTransact(acsTransId);
        Executors.newSingleThreadExecutor().execute(enrollmentInfo);
        Executors.newSingleThreadExecutor().execute(new KeyphraseEnrollmentInfoTask(enrollmentInfo));
        enrollmentInfo = null;
        SensorDirectChannel.onTransact(messageType);
        flowState = ((flowIndex ^ 0x1d) + ((flowIndex & 0x1d) << 1)) % 128;
    }
}
