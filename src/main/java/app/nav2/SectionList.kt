/*
 * Plain holder of ListItem sections; it implements no parceling itself.
 */
package app.nav2

class SectionList(
    val sections: List<ListItem>
)
