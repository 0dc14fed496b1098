package buffer

/**
 * The chip read screens' buffer of [capacity] entries (both read models make one of 16; nothing
 * reads it yet).
 */
class FixedSizeBuffer(val capacity: Int)
