/*
 * Builds a debug screen that sends typed text through DebugMessageViewModel and lists what goes
 * out and what comes back. onActivityCreated creates one adapter for outgoing entries and one for
 * incoming entries, then wires the send, clear and input-watch handlers to views found through
 * findViewCached. A send click passes the text to the view model and puts the reply's first
 * element at the top of the outgoing list. It then observes the returned LiveData so each
 * non-empty second element goes to the top of the incoming list. Send stays disabled until the
 * input holds at least two non-space characters.
 */
package app.testing;

import assa.ams.swingdoors.assa.R;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import app.resources.ViewIds;
import app.ui.DialogUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DebugMessageSenderFragment extends Fragment {
    /**
     * Set in onActivityCreated, and the send handler depends on it, so clicks only work after that
     * setup has run with a non-null context.
     */
    private DebugMessageViewModel viewModel;

    /**
     * Handles each value emitted by a send's LiveData; inserting at index 0 keeps the newest reply
     * first.
     */
    private static void onIncomingMessage(
            final ArrayAdapter<String> inAdapter,
            final kotlin.Pair<String, String> pair
    ) {
        final String rawIncomingMessage = pair.getSecond();
        if (!(rawIncomingMessage == null || rawIncomingMessage.length() == 0)) {
            inAdapter.insert(pair.getSecond(), 0);
        }
    }

    /**
     * Each click makes a new sendMessage call and registers another observer on the LiveData it
     * returns, scoped to this fragment's lifecycle.
     */
    private static void onSendClick(
            final DebugMessageSenderFragment self,
            final ArrayAdapter<String> outAdapter,
            final ArrayAdapter<String> inAdapter,
            final View view
    ) {
        final LiveData<kotlin.Pair<String, String>> incomingMessages =
                self.viewModel.sendMessage(((EditText)self.findViewCached(ViewIds.input_message)).getText().toString());
        // Reads the value the LiveData already holds at send time; with no value yet, a null entry
        // goes into the outgoing list.
        final kotlin.Pair<String, String> pair = incomingMessages.getValue();
        outAdapter.insert(pair == null ? null : pair.getFirst(), 0);
        incomingMessages.observe(self, message -> onIncomingMessage(inAdapter, message));
    }

    public static void onInputChanged(
            final DebugMessageSenderFragment self,
            final Editable editable
    ) {
        self.updateSendButton(editable);
    }

    private static void onClearIncoming(
            final ArrayAdapter<String> inAdapter,
            final View view
    ) {
        inAdapter.clear();
    }

    private static void onClearOutgoing(
            final ArrayAdapter<String> outAdapter,
            final View view
    ) {
        outAdapter.clear();
    }
    public DebugMessageSenderFragment() {
        super();
        viewCache = new LinkedHashMap();
    }

    @Override
    public void onActivityCreated(android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Context context = getContext();
        // Without a context the adapters can't be built, so nothing gets wired.
        if (context != null) {
            viewModel = ViewModelProviders.of(this).get(DebugMessageViewModel.class);

            final ArrayList<String> rawOutItems = new ArrayList<>();
            final ArrayList<String> rawInItems = new ArrayList<>();
            final int itemResourceId = android.R.layout.simple_list_item_1;
            final int fieldId = android.R.id.text1;
            final ArrayAdapter<String> outAdapter = new ArrayAdapter(
                    context,
                    itemResourceId,
                    fieldId,
                    rawOutItems
            );
            final ArrayAdapter<String> inAdapter = new ArrayAdapter(
                    context,
                    itemResourceId,
                    fieldId,
                    rawInItems
            );

            final DebugMessageSenderFragment self = this;
            ((Button)findViewCached(ViewIds.send)).setOnClickListener((final View view) -> onSendClick(self, outAdapter, inAdapter, view));

            // Sets the initial enabled state from any text already present, since the watcher only
            // fires on later edits.
            updateSendButton(((EditText)findViewCached(ViewIds.input_message)).getText());
            ((EditText)findViewCached(ViewIds.input_message)).addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(final Editable editable) {
                    onInputChanged(self, editable);
                }
                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {}
            });
            ((ImageButton)findViewCached(ViewIds.remove_incoming_button)).setOnClickListener((final View view) -> onClearIncoming(inAdapter, view));
            ((ImageButton)findViewCached(ViewIds.remove_button)).setOnClickListener((final View view) -> onClearOutgoing(outAdapter, view));

            final ListView incomingData = (ListView)findViewCached(ViewIds.incomingList);
            incomingData.setAdapter(inAdapter);

            final ListView outgoingData = (ListView)findViewCached(ViewIds.outgoingList);
            outgoingData.setAdapter(outAdapter);
        }
    }

    /**
     * Counts the input's characters after removing plain spaces and enables send only when more
     * than one remains: "a b" becomes "ab" (length 2, enabled), " a " becomes "a" (length 1,
     * disabled), and null input counts as 0.
     */
    private void updateSendButton(final Editable editable) {
        final Button send = (Button)findViewCached(ViewIds.send);
        boolean enabled = true;
        int length;
        if (editable == null) {
            length = 0;
        } else {
            final CharSequence subSequence = editable.toString();
            if (subSequence == null) {
                length = 0;
            } else {
                final CharSequence charSequence = (CharSequence)subSequence;
                final String old = " ";
                final String replacement = "";
                String s = charSequence.toString();
                // Only the space character is removed; tabs and newlines still count toward the
                // length.
                String replace = kotlin.text.StringsKt.replace(s, old, replacement, false);
                length = (replace == null ? 0 : replace.length());
            }
        }
        if (length <= 1) {
            enabled = false;
        }
        DialogUtils.setEnabled(send, enabled);
    }

    @Override
    public android.view.View onCreateView(final LayoutInflater inflater,
                android.view.ViewGroup container,
                android.os.Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_debug_message_sender, container, false);
    }
    /**
     * Clears view cache.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here stops lookups after a later onCreateView from returning views
        // of the destroyed layout.
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the view with this id from the inflated layout and caches each hit so later calls
     * skip findViewById; misses are not cached, so a lookup before the view exists returns null
     * and is retried next time.
     */
    public android.view.View findViewCached(final int id) {
        final Map<Integer, android.view.View> cache = viewCache;
        if (cache.get(id) == null) {
            final android.view.View v = getView();
            if (v != null) {
                final android.view.View foundView = v.findViewById(id);
                if (foundView != null) {
                    cache.put(id, foundView);
                    return foundView;
                }
            }
        }
        return cache.get(id);
    }

    public Map<Integer, android.view.View> viewCache;
}
