/*
 * Shows files in a RecyclerView, with one inflated file_item row per File. Each newly submitted
 * list is diffed through FileDiffCallback. Each row shows the file name without a leading "local_"
 * and passes taps to two callbacks given at construction: tapping the row reports the file as
 * selected, and tapping its remove icon reports it for removal. Both callbacks receive the full
 * stored name, prefix included.
 */
package app.settings;

import assa.ams.swingdoors.assa.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FileListAdapter extends ListAdapter<File, FileListAdapter.FileViewHolder> {

  /**
   * Receives the raw file name when a row is tapped.
   */
  private final Function1<String, Unit> selectedListener;

  /**
   * Receives the raw file name when a row's remove icon is tapped.
   */
  private final Function1<String, Unit> removeListener;

  public FileListAdapter(@NonNull
                         Function1<? super String, Unit> selectedListener,
                         @NonNull
                         Function1<? super String, Unit> removeListener) {
    super(FileDiffCallback.INSTANCE);
    Intrinsics.checkNotNullParameter(selectedListener, "selectedListener");
    Intrinsics.checkNotNullParameter(removeListener, "removeListener");
    // The casts narrow the wildcard types so the fields can be invoked with a String, which any
    // function accepting a supertype of String can take.
    this.selectedListener = (Function1<String, Unit>) selectedListener;
    this.removeListener = (Function1<String, Unit>) removeListener;
  }

  @NonNull
  @Override
  public FileListAdapter.FileViewHolder onCreateViewHolder(@NonNull
                                                           ViewGroup parent,
                                                           int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.file_item, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …file_item, parent, false)");
    return new FileViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull
                               FileListAdapter.FileViewHolder holder,
                               int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");

    final File file = getItem(position);
    // For example "local_door.json" is shown as "door.json", while names without the prefix are
    // shown unchanged.
    holder.getNameView().setText(StringsKt.removePrefix(file.getName(), "local_"));
    // Listeners are set again on every bind because recycled holders are rebound to other files;
    // each lambda captures the file at this position.
    holder.getRemoveButton().setOnClickListener(it -> {
      removeListener.invoke(file.getName());
    });
    holder.itemView.setOnClickListener(it -> {
      selectedListener.invoke(file.getName());
    });
  }

  /**
   * Finds the name text and the remove icon once per inflated row, so binding does not search the
   * view tree again.
   */
  public final class FileViewHolder extends RecyclerView.ViewHolder {

    @NonNull private final ImageView removeButton;

    @NonNull private final TextView nameView;

    public FileViewHolder(@NonNull View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      View findViewById = view.findViewById(ViewIds.fileName);
      Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.fileName)");
      this.nameView = (TextView) findViewById;
      View findViewById2 = view.findViewById(ViewIds.removeFile);
      Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.removeFile)");
      this.removeButton = (ImageView) findViewById2;
    }

    @NonNull
    public TextView getNameView() {
      return this.nameView;
    }

    @NonNull
    public ImageView getRemoveButton() {
      return this.removeButton;
    }
  }
}
