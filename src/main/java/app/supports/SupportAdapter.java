package app.supports;

import assa.ams.swingdoors.assa.R;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import assa.commonmodel.support.Support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Support contacts: a tap on the phone or e-mail button hands on that value, a tap on the row the contact. */
public final class SupportAdapter extends ListAdapter<Support, SupportAdapter.SupportViewHolder> {
    private final Function1<String, Unit> onPhoneClick;
    private final Function1<String, Unit> onEmailClick;
    private final Function1<Support, Unit> onItemClick;

    public SupportAdapter(Function1<String, Unit> onPhoneClick, Function1<String, Unit> onEmailClick, Function1<Support, Unit> onItemClick) {
        super(new SupportDiffCallback());
        Intrinsics.checkNotNullParameter(onPhoneClick, "onPhoneClick");
        Intrinsics.checkNotNullParameter(onEmailClick, "onEmailClick");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onPhoneClick = onPhoneClick;
        this.onEmailClick = onEmailClick;
        this.onItemClick = onItemClick;
    }

    @Override
    public SupportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.support_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inflate(R.layout.support_item, parent, false)");
        return new SupportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SupportViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Support support = getItem(position);
        String phone = support.getPhone() != null ? support.getPhone() : "";
        String email = support.getEmail() != null ? support.getEmail() : "";
        holder.getNameView().setText(support.getName());
        holder.getPhoneView().setText(phone);
        holder.getEmailView().setText(email);
        holder.getPhoneButton().setVisibility(StringsKt.isBlank(phone) ? View.GONE : View.VISIBLE);
        holder.getEmailButton().setVisibility(StringsKt.isBlank(email) ? View.GONE : View.VISIBLE);
        holder.getPhoneButton().setOnClickListener(view -> onPhoneClick.invoke(phone));
        holder.getEmailButton().setOnClickListener(view -> onEmailClick.invoke(email));
        holder.itemView.setOnClickListener(view -> onItemClick.invoke(support));
    }

    public static final class SupportViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final TextView phoneView;
        private final TextView emailView;
        private final View phoneButton;
        private final View emailButton;

        public SupportViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.nameView = (TextView) view.findViewById(R.id.name);
            this.phoneView = (TextView) view.findViewById(R.id.phone);
            this.emailView = (TextView) view.findViewById(R.id.email);
            this.phoneButton = view.findViewById(R.id.phone_button);
            this.emailButton = view.findViewById(R.id.email_button);
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final TextView getPhoneView() {
            return this.phoneView;
        }

        public final TextView getEmailView() {
            return this.emailView;
        }

        public final View getPhoneButton() {
            return this.phoneButton;
        }

        public final View getEmailButton() {
            return this.emailButton;
        }
    }
}
