package app.manualinput

import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * The views of the manual MRZ page (readid_fragment_manual_input_mrz): the MRZ field with its
 * group (rlMRZFields, driving licences) and the document number and date fields with theirs
 * (rlBACFields), each with its label and its error text.
 */
class ManualInputBinding(
    val dateOfBirth: EditText,
    val dateOfExpiry: EditText,
    val documentNumber: EditText,
    val mrz: EditText,
    val rlBACFields: RelativeLayout,
    val rlMRZFields: RelativeLayout,
    val tvDateOfBirth: TextView,
    val tvDateOfBirthError: TextView,
    val tvDateOfExpiry: TextView,
    val tvDateOfExpiryError: TextView,
    val tvDocumentNumber: TextView,
    val tvDocumentNumberError: TextView,
    val tvMRZ: TextView,
    val tvMRZError: TextView
)
