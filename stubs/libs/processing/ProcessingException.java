// Stand-in for the exception of the vision library that app.vision.FrameProcessor names
// (processing.ProcessingException, from a camera/ML library that no registry serves here).
package processing;

/** A camera frame could not be processed by a {@link app.vision.FrameProcessor}. */
public class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }
}
