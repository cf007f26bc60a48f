/*
 * Names three voice steps: setting the voice, preparing and initializing.
 */
package app.resources

internal enum class VoiceStep { SET_VOICE, PREPARE, INITIALIZE }
