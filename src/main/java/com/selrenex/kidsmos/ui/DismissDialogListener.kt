/*
 * Shared button handler that closes its dialog, whichever button was pressed.
 */
package com.selrenex.kidsmos.ui

import android.content.DialogInterface

internal val DismissDialogListener = DialogInterface.OnClickListener { dialog: DialogInterface, _ -> dialog.dismiss() }
