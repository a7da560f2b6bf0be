package documentfile;

import android.content.Context;
import android.net.Uri;

/**
 * Wraps one document Uri exactly as passed, with no tree. getUri returns that same Uri.
 */
class SingleDocumentFile extends DocumentFile {
    private Context context;
	private Uri uri;

    /**
     * Create a new DocumentFile instance.
     *
     * @param parent The parent file, or null.
     */
    SingleDocumentFile(DocumentFile parent, Context context, Uri uri) {
        super(parent);
        this.context = context;
		this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}
