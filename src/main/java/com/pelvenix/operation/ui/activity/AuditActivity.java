package com.pelvenix.operation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Real-name audit before a first withdrawal: the add-account screen opened straight on the personal
 * (type 1) or business (type 2) account form, whose real-name check is the audit.
 */
public class AuditActivity extends AddAccountActivity {
    private static final String TYPE = "type";

    /** type 1 audits a person, 2 a business. */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, AuditActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        changePage(getIntent().getIntExtra(TYPE, 1) == 2 ? 2 : 1);
    }
}
