package processing;

/** A camera frame could not be processed by a {@link app.vision.FrameProcessor}. */
public class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
