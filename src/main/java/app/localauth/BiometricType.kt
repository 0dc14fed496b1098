package app.localauth

/** A class of enrolled biometrics, as BiometricManager's authenticators tell them apart. */
enum class BiometricType {
  WEAK,
  STRONG,
}
