package nl.galtatia.ocr.vizcapture.gpu

/**
 * The message of a Vulkan failure that the native side did not describe.
 */
fun defaultMessage(): String = "Vulkan operation failed"
