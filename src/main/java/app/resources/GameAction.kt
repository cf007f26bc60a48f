/*
 * Pairs each game action with the string value held in rawValue.
 */
package app.resources

enum class GameAction(val rawValue: String){
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");
}
