/*
 * Shows the ball with its stored status and selected voice when hidden; otherwise does nothing.
 */
package app.resources

internal suspend fun updateFloatBallStatus() {
    if (!BallManager.isBallVisible) {
        Logger2.info(
            "BallManager updateFloatBallStatus: "
        )
        BallManager.showBall(AppContextHolder.getContext(), BallManager.ballStatus(), BallManager.selectedVoice())
    }
}
