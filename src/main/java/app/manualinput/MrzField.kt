package app.manualinput

// The manual MRZ page's input fields, each with its own error text.
enum class MrzField {
    MRZ, DOCUMENT_NUMBER, DATE_OF_BIRTH, DATE_OF_EXPIRY
}
