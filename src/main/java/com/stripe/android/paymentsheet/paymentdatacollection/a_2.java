package com.stripe.android.paymentsheet.paymentdatacollection;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.selsania.R;

/**
 * Merged LiveData observers built as (kind, target, extra); the kind picks what the changed value does.
 * Kind 3: the reply to the series' report (target the series screen, extra the report dialog): when it arrives the
 * dialog closes and a toast confirms.
 */
public final class a_2 implements Observer<Object> {
    public final int kind;
    public final Object target;
    public final Object extra;

    public a_2(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3: {
                Dialog dialog = (Dialog) extra;
                if (value != null) {
                    dialog.dismiss();
                    Toast.makeText(dialog.getContext(), R.string.report_sent, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
