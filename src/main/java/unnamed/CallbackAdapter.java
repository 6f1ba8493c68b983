/*
 * Maps many single-method callback interfaces onto one class. Each instance wraps a target object
 * that every method casts to the type it needs, so calling a method whose cast does not fit the
 * target throws ClassCastException. Camera frames run through analyze into the barcode scanner,
 * and results come back through a success listener built here. sendRequest uploads gzipped JSON
 * log batches, and execute runs event-store database work. onMethodCall serves platform channel
 * calls for MainActivity, and attachCompleter wires job completion and camera shutdown into
 * futures.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Image;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.Log;
import android.view.View;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;
import com.google.mlkit.vision.common.InputImage;
import com.jacques.qrtoolkit.MainActivity;

import io.flutter.embedding.android.KeyboardManager;
import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.util.ViewUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Multi-purpose callback; the behaviour of each callback method is selected by {@code kind}.
 */
public final class CallbackAdapter implements FrameAnalyzer, KeyEventChannel.EventResponseHandler, BasicMessageChannel.Reply, FutureFunction, TransportSender, MethodChannel.MethodCallHandler, ImageAvailableListener, CriticalSection, SuccessListener, FailureListener, ZoomSuggestionOptions.ZoomCallback, CompleteListener, ViewUtils.ViewVisitor {
    /**
     * Selects the branch in analyze (4), execute (17), onImageAvailable (10), onSuccess (11) and
     * attachCompleter (0, 1). Any other value takes each method's default branch, and the
     * remaining methods ignore it.
     */
    public final int kind;
    /**
     * The target is cast on every call, so an instance can only be used through the methods whose
     * cast fits the target's runtime type.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 4 only forwards to a wrapped CallbackAdapter, whose own kind then decides. Every other
     * kind treats the target as the ScanController whose fields drive throttling, conversion and
     * scanning.
     */
    public void analyze(ImageFrame frame) {
        switch (this.kind) {
            case 4:
                CallbackAdapter callbackAdapter = (CallbackAdapter) this.target;
                callbackAdapter.analyze(frame);
                return;
            default:
                ImageInfo imageInfo = frame.imageInfo;
                ScanController controller = (ScanController) this.target;
                Image image = frame.source.getImage();
                // A frame with no backing media image is closed and skipped, and no error is
                // reported.
                if (image == null) {
                    frame.close();
                    return;
                }
                DuplicatePolicy duplicatePolicy = controller.duplicatePolicy;
                ScanCallback callback = controller.callback;
                // Under NORMAL duplicate handling, each frame that arrives while throttled is true
                // is closed without being scanned.
                if (duplicatePolicy == DuplicatePolicy.NORMAL && controller.throttled) {
                    frame.close();
                    return;
                }
                // Opens a throttle window: the flag is set now and a task is posted to the main
                // looper after throttleDelayMs. With a delay of 1000 ms, frames arriving in that
                // second stop at the check above. Other policies never set the flag here and scan
                // every frame.
                if (duplicatePolicy == DuplicatePolicy.NORMAL) {
                    controller.throttled = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(controller, 15), controller.throttleDelayMs);
                }
                // The release paths below share these two objects: both catch blocks, the failure
                // handler and the completion callback. They therefore see the same bitmap and the
                // same released flag for this frame.
                ObjectHolder bitmapHolder = new ObjectHolder();
                AtomicBoolean released = new AtomicBoolean(false);
                InputImage inputImage;
                try {
                    // The bitmap path copies the frame into a bitmap and transforms it. The
                    // intermediate bitmap is recycled in finally, even if the transform throws.
                    // Only the transformed bitmap, kept in the holder for later release, goes to
                    // the scanner with the frame's rotation.
                    if (controller.useBitmapConversion) {
                        Bitmap bitmap = ImageConversions.toBitmap(frame);
                        try {
                            bitmapHolder.value = BitmapTransforms.transform(bitmap);
                        } finally {
                            bitmap.recycle();
                        }
                        inputImage = InputImage.fromBitmap((Bitmap) bitmapHolder.value, imageInfo.getRotationDegrees());
                    } else {
                        // Otherwise the controller's factory wraps the media image directly with
                        // the frame's rotation, and nothing is put in the holder.
                        inputImage = (InputImage) controller.inputImageFactory.invoke(image, imageInfo.getRotationDegrees());
                    }
                } catch (Exception e) {
                    ScanController.releaseFrame(released, bitmapHolder, frame);
                    String localizedMessage = e.getLocalizedMessage();
                    if (localizedMessage == null) {
                        localizedMessage = e.toString();
                    }
                    callback.onError(localizedMessage);
                    return;
                }
                BarcodeScanner barcodeScanner = controller.scanner;
                // With no scanner the frame is released quietly; unlike a conversion failure, no
                // error reaches the callback.
                if (barcodeScanner == null) {
                    ScanController.releaseFrame(released, bitmapHolder, frame);
                    return;
                }
                try {
                    // The scan runs asynchronously on the default task executor. Results go to a
                    // kind-11 CallbackAdapter that forwards them to FrameResultHandler, errors go
                    // to ScanFailureHandler, and FrameReleaseCallback runs on completion either
                    // way. The cast assumes process returns a CompletableTaskHandle.
                    TaskHandle pendingTask = barcodeScanner.process(inputImage);
                    FrameResultHandler resultHandler = new FrameResultHandler(controller, frame, inputImage, released, bitmapHolder);
                    CallbackAdapter successCallback = new CallbackAdapter(resultHandler, 11);
                    CompletableTaskHandle taskImpl = (CompletableTaskHandle) pendingTask;
                    TaskExecutor executor = TaskExecutors.DEFAULT;
                    taskImpl.addSuccessListener(executor, successCallback);
                    taskImpl.addFailureListener(executor, new ScanFailureHandler(controller, released, bitmapHolder, frame));
                    taskImpl.addCompleteListener(executor, new FrameReleaseCallback(released, bitmapHolder, frame, 1));
                    return;
                } catch (Exception e) {
                    ScanController.releaseFrame(released, bitmapHolder, frame);
                    String localizedMessage = e.getLocalizedMessage();
                    if (localizedMessage == null) {
                        localizedMessage = e.toString();
                    }
                    callback.onError(localizedMessage);
                    return;
                }
        }
    }

    @Override
    public ListenableResult apply(Object value) {
        return (ListenableResult) ((CompleterFunction) this.target).apply(value);
    }

    @Override
    public Object applyVoid(Object value) {
        return (Void) ((VoidFunction) this.target).apply(value);
    }

    @Override
    public Object execute() {
        // Kind 17 clears dropped-event records and stamps the upload time; every other kind
        // reschedules stored events.
        switch (this.kind) {
            case 17:
                EventStore eventStore = ((UploadTask) this.target).eventStore;
                SQLiteDatabase database = eventStore.getDatabase();
                // Both statements share one transaction. endTransaction in finally commits only if
                // setTransactionSuccessful was reached, so a failing UPDATE also rolls back the
                // DELETE.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The clock value is a long concatenated into the SQL text; for example, 12345
                    // gives SET last_metrics_upload_ms=12345.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            default:
                RescheduleTask rescheduleTask = (RescheduleTask) this.target;
                // Each event context the store query returns is handed back to the scheduler. The
                // section returns null because it has no result of its own.
                for (EventContext eventContext : (Iterable<EventContext>) rescheduleTask.eventStore.query(new KindFunction(0))) {
                    rescheduleTask.scheduler.schedule(eventContext, 1, false);
                }
                return null;
        }
    }

    @Override
    public void onImageAvailable(ImageReaderProxy reader) {
        switch (this.kind) {
            // Kind 10 counts the image under the dispatcher lock before handling it, so the
            // handler already sees the incremented pendingImages.
            case 10:
                ImageDispatcher dispatcher = (ImageDispatcher) this.target;
                synchronized (dispatcher.lock) {
                    dispatcher.pendingImages++;
                }
                dispatcher.handleImageAvailable(reader);
                return;
            default:
                // The default kind keeps only images captured with settled focus, exposure and
                // white balance, in a small bounded buffer.
                ImageCollector collector = (ImageCollector) this.target;
                try {
                    CapturedImage capturedImage = reader.acquireLatestImage();
                    if (capturedImage != null) {
                        MultiHolder buffer = collector.buffer;
                        ImageInfo imageInfo = capturedImage.getImageInfo();
                        Object evicted = null;
                        CaptureResult captureResult = imageInfo instanceof CaptureResultImageInfo ? ((CaptureResultImageInfo) imageInfo).captureResult : null;
                        // An image is rejected when there is no capture result, when focus is
                        // neither LOCKED_FOCUSED nor PASSIVE_FOCUSED, or when exposure or white
                        // balance is not CONVERGED. For example, PASSIVE_FOCUSED with both
                        // converged is kept, while LOCKED_FOCUSED with exposure not converged is
                        // closed.
                        if (captureResult == null
                                || (captureResult.getFocusState() != FocusState.LOCKED_FOCUSED && captureResult.getFocusState() != FocusState.PASSIVE_FOCUSED
                                || (captureResult.getExposureState() != ExposureState.CONVERGED || captureResult.getWhiteBalanceState() != WhiteBalanceState.CONVERGED))) {
                            // fails when the listener is missing before the image is dropped
                            ((KindFunction) buffer.third).getClass();
                            capturedImage.close();
                        } else {
                            // At most three images are held. When a fourth qualifies, removeOldest
                            // runs first and the new image is added to the front of the deque, all
                            // under the buffer.second lock.
                            synchronized (buffer.second) {
                                if (((ArrayDeque) buffer.first).size() >= 3) {
                                    evicted = buffer.removeOldest();
                                }
                                ((ArrayDeque) buffer.first).addFirst(capturedImage);
                            }
                            // Closing the evicted image happens outside the lock, and only when
                            // buffer.third is set.
                            if (buffer.third != null && evicted != null) {
                                ((CapturedImage) evicted).close();
                            }
                        }
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException from acquiring or buffering is logged when error
                    // logging is enabled and otherwise swallowed; the image is not collected.
                    if (Logging.isLoggable(Log.ERROR, "")) {
                        Log.e("", "Failed to acquire latest image");
                    }
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            // Kind 11 is the scan-success listener created in analyze; other kinds hand the result
            // to a ResultHandler.
            case 11:
                FrameResultHandler frameResultHandler = (FrameResultHandler) this.target;
                frameResultHandler.handle(result);
                return;
            default:
                ResultHandler resultHandler = (ResultHandler) this.target;
                resultHandler.handle(result);
                return;
        }
    }

    @Override
    public SendResponse sendRequest(MultiHolder request) throws IOException {
        // The request holder carries the target URL in first, the BatchedLogRequest in second and
        // an optional API key in third.
        TransportBackend backend = (TransportBackend) this.target;
        URL url = (URL) request.first;
        String logTag = "TRuntime.CctTransportBackend";
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Redirects are not followed automatically. A 301, 302 or 307 is returned together with
        // its Location, so the caller decides where to resend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeoutMs);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.third;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The body is JSON written through gzip. Flushing the writer pushes the buffered text into
        // the gzip stream, and closing the resources then writes the gzip trailer before the
        // response is read.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            DataEncoder dataEncoder = backend.encoder;
            BatchedLogRequest logRequest = (BatchedLogRequest) request.second;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
            EncoderConfig encoderConfig = (EncoderConfig) dataEncoder.config;
            JsonEncoderContext encoderContext = new JsonEncoderContext(bufferedWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
            encoderContext.encode(logRequest);
            encoderContext.finish();
            encoderContext.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new SendResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
        } catch (EncodingException | IOException e2) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new SendResponse(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
        }
        // From here on, IOExceptions, including those from reading the status or the body,
        // propagate to the caller.
        int responseCode = httpURLConnection.getResponseCode();
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Status Code: %d", responseCode));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new SendResponse(responseCode, new URL(headerField), 0L);
        }
        // Any other non-200 status is returned unchanged, with no redirect and zero wait.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            return new SendResponse(responseCode, null, 0L);
        }
        // The body is decompressed only when the server declares gzip Content-Encoding, and only
        // nextRequestWaitMillis is taken from the parsed response.
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            long nextRequestWaitMillis = LogResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
            return new SendResponse(responseCode, null, nextRequestWaitMillis);
        }
    }

    /**
     * Completion listener that closes the wrapped barcode scanner whatever the task's outcome.
     */
    @Override
    public void onComplete(TaskHandle task) {
        ((BarcodeScanner) this.target).close();
    }

    @Override
    public void onFailure(Exception exception) {
        // Reports the failure's localized message, or toString when that is null, so the reporter
        // always receives a non-null string.
        ErrorReporter errorReporter = (ErrorReporter) this.target;
        String localizedMessage = exception.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = exception.toString();
        }
        errorReporter.report(localizedMessage);
    }

    /**
     * Passes the framework's handled flag straight to the keyboard responder's callback.
     */
    @Override
    public void onFrameworkResponse(boolean handled) {
        ((KeyboardManager.Responder.OnKeyEventHandledCallback) this.target).onKeyEventHandled(handled);
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // A null or unrecognised method name falls through the switch to notImplemented.
        MainActivity mainActivity = (MainActivity) this.target;
        String method = methodCall.method;
        if (method != null) {
            switch (method) {
                case "addContact": {
                        try {
                            // Asks an app to insert a raw contact prefilled from the arguments.
                            // Missing arguments become null extras, and the organization argument
                            // is sent as the company extra. Success means only that an activity
                            // was started, not that a contact was saved.
                            Intent intent = new Intent("android.intent.action.INSERT");
                            intent.setType("vnd.android.cursor.dir/raw_contact");
                            intent.putExtra("name", (String) methodCall.argument("name"));
                            intent.putExtra("phone", (String) methodCall.argument("phone"));
                            intent.putExtra("email", (String) methodCall.argument("email"));
                            intent.putExtra("company", (String) methodCall.argument("organization"));
                            mainActivity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            result.success(null);
                            return;
                        } catch (ActivityNotFoundException unused) {
                            // When no activity matches, the caller gets a NO_ACTIVITY error
                            // instead of an exception.
                            result.error("NO_ACTIVITY", "No app can handle this action", null);
                            return;
                        }
                    }
                case "openWifiSettings": {
                        try {
                            mainActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            result.success(null);
                            return;
                        } catch (ActivityNotFoundException unused2) {
                            result.error("NO_ACTIVITY", "No app can handle this action", null);
                            return;
                        }
                    }
                case "scanFeedback": {
                        // Each kind of feedback runs only when its argument equals Boolean.TRUE,
                        // so an absent or non-boolean argument skips it. Success is returned even
                        // if nothing played.
                        if (ObjectChecks.areEqual(methodCall.argument("haptic"), Boolean.TRUE)) {
                            // From API 31 (S) the default vibrator comes from VibratorManager;
                            // older releases read the vibrator service directly.
                            Vibrator vibrator = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? ((VibratorManager) mainActivity.getSystemService("vibrator_manager")).getDefaultVibrator() : (Vibrator) mainActivity.getSystemService("vibrator");
                            if (vibrator != null && vibrator.hasVibrator()) {
                                // A 40 ms pulse at default amplitude. API 33 and later attach
                                // vibration attributes, API 29 to 32 attach alarm-usage audio
                                // attributes, and older releases vibrate with the effect alone.
                                VibrationEffect effect = VibrationEffect.createOneShot(40L, VibrationEffect.DEFAULT_AMPLITUDE);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    vibrator.vibrate(effect, VibrationAttributesFactory.create());
                                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    vibrator.vibrate(effect, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
                                } else {
                                    vibrator.vibrate(effect);
                                }
                            }
                        }
                        if (ObjectChecks.areEqual(methodCall.argument("sound"), Boolean.TRUE)) {
                            ToneGenerator toneGenerator = mainActivity.toneGenerator;
                            // The tone generator is created on first use, at volume 80 of 100 on
                            // the music stream, and cached on the activity so later scans reuse
                            // it. Each beep lasts 120 ms.
                            if (toneGenerator == null) {
                                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
                                mainActivity.toneGenerator = toneGenerator;
                            }
                            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 120);
                        }
                        result.success(null);
                        return;
                    }
            }
        }
        result.notImplemented();
    }

    @Override
    public void reply(Object reply) {
        // Hands the channel's reply to KeyEventChannel together with the wrapped handler.
        KeyEventChannel.handleReply((KeyEventChannel.EventResponseHandler) this.target, reply);
    }

    @Override
    public boolean run(View view) {
        // Returns true when the view is an instance of any class in the wrapped array.
        return ViewUtils.isInstanceOfAny((Class[]) this.target, view);
    }

    @Override
    public boolean setZoom(float zoomRatio) {
        // Returns false only when the controller has no camera. When the camera has no control,
        // the zoom is skipped but true is still returned.
        ScannerHandler scannerHandler = (ScannerHandler) this.target;
        try {
            ScanController controller = scannerHandler.controller;
            CameraHandle camera = controller.camera;
            if (camera == null) {
                throw new NoCameraException();
            }
            CameraControl cameraControl = camera.getCameraControl();
            if (cameraControl != null) {
                ((CameraControlImpl) cameraControl).setZoom(zoomRatio);
            }
            return true;
        } catch (NoCameraException unused) {
            return false;
        }
    }

    @Override
    public Object attachCompleter(Completer completer) {
        // Each kind returns a label for the future that the completer backs.
        switch (this.kind) {
            // Kind 0 completes through the job's completion handler.
            case 0:
                ((JobHandle) this.target).invokeOnCompletion(new CompleterFunction(completer, 1));
                return "Job.asListenableFuture";
            case 1:
                CameraRepository repository = (CameraRepository) this.target;
                // Kind 1 stores the completer on the repository under its lock. This is how the
                // default branch's FutureAdapter.getFuture call hands its completer to the
                // repository.
                synchronized (repository.lock) {
                    repository.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            default:
                CameraRuntime cameraX = (CameraRuntime) this.target;
                // The default kind shuts down the camera runtime. The device manager goes first;
                // the orientation tracker is stopped under its lock, and only if isInitialized
                // reports true.
                cameraX.deviceManager.shutdown();
                if (cameraX.orientationTracker.isInitialized()) {
                    OrientationTracker orientationTracker = (OrientationTracker) cameraX.orientationTracker.getValue();
                    synchronized (orientationTracker.lock) {
                        orientationTracker.listener.disable();
                        orientationTracker.listeners.clear();
                        orientationTracker.lastRotation = -1;
                    }
                }
                CameraRepository repository2 = cameraX.repository;
                ListenableResult deinitFuture;
                // Repository teardown happens under its lock. With no cameras, an existing deinit
                // future is reused, or else ImmediateFutures.NULL_FUTURE. Otherwise one deinit
                // future is created on the first shutdown and reused by later ones. Every camera
                // then moves to releasingCameras and is released with a PairTask listener on the
                // direct executor, and the map is emptied.
                synchronized (repository2.lock) {
                    boolean empty = repository2.cameras.isEmpty();
                    deinitFuture = repository2.deinitFuture;
                    if (empty) {
                        if (deinitFuture == null) {
                            deinitFuture = ImmediateFutures.NULL_FUTURE;
                        }
                    } else {
                        if (deinitFuture == null) {
                            deinitFuture = FutureAdapter.getFuture(new CallbackAdapter(repository2, 1));
                            repository2.deinitFuture = deinitFuture;
                        }
                        repository2.releasingCameras.addAll(repository2.cameras.values());
                        for (CameraUnit camera : (Collection<CameraUnit>) repository2.cameras.values()) {
                            camera.release().addListener(new PairTask(7, repository2, camera), ExecutorProvider.directExecutor());
                        }
                        repository2.cameras.clear();
                    }
                }
                // Once the deinit future finishes, a PairTask on the runtime's executor receives
                // the caller's completer.
                deinitFuture.addListener(new PairTask(9, cameraX, completer), cameraX.executor);
                return "CameraX shutdownInternal";
        }
    }
}
