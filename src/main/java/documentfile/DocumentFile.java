package documentfile;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * parent is stored but never exposed, and both factories here always pass null.
 */
public abstract class DocumentFile {
    private final DocumentFile parent;

    /**
     * Create a new DocumentFile instance.
     *
     * @param parent The parent file, or null.
     */
    DocumentFile(DocumentFile parent) {
        this.parent = parent;
    }

    /**
     * Creates a DocumentFile for the document named by the given Uri, or for the
     * root document of the tree when the Uri names no document.
     */
    public static DocumentFile fromTreeUri(Context context, Uri treeUri) {

        // getTreeDocumentId throws IllegalArgumentException when the Uri is not a tree Uri.
        String treeDocId = DocumentsContract.getTreeDocumentId(treeUri);
        // A bare tree Uri names no document, so the tree's root id is used. A Uri naming a
        // document inside the tree keeps that document's id.
        String docId = DocumentsContract.isDocumentUri(context, treeUri)
            ? DocumentsContract.getDocumentId(treeUri)
            : treeDocId;
        return new TreeDocumentFile(null, context, DocumentsContract.buildDocumentUriUsingTree(treeUri, docId));
    }

    /**
     * Creates a DocumentFile that wraps the given document Uri as is.
     */
    public static DocumentFile fromSingleUri(Context context, Uri singleUri) {
        // Nothing checks that the Uri actually names a document.
        return new SingleDocumentFile(null, context, singleUri);
    }

    public abstract Uri getUri();
}
