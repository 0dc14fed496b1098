package testing

/** An internal test set-up for the capture view; the view refuses any. */
class TestConfiguration
