/*
 * Each constant holds its count, 1 to 5, compared with the bar's rating.
 */
package rating.dialog.config

/**
 * The least number of stars that sends the user to the store rather than to feedback.
 */
enum class StarThreshold(val stars: Int) {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5)
}
