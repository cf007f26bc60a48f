package app.resources

// Resets the ball and shows it again with its current settings.
fun reinitFloatBallTask() {
    val fms = FloatBallManager.INSTANCE
    fms.reset()
    val context = AppContext.getContext()
    // State and options are read after reset, so they reflect whatever reset changed.
    fms.show(context, fms.currentState(), FloatBallManager.currentOptions(fms))
}
