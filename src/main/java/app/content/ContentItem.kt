/*
 * Defines a closed set of content item types. Each one carries a string resource id, an array
 * resource id or literal text, or, for Checkbox, a resource id plus two flags. Because the class
 * is sealed, a `when` over ContentItem can cover every case without an else branch. Every variant
 * except the EmptyItem singleton has value equality, so two items built from the same id or text
 * compare equal.
 */
package app.content

sealed class ContentItem {

	class Info(val textResId: Int) : ContentItem() {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			// The exact-class check keeps an Info from ever equalling a Header or
			// PromotionalHeader with the same textResId, even though their hash codes match.
			if (other === null || this::class != other::class) return false

			return this.textResId == (other as Info).textResId
		}

		override fun hashCode(): Int {
			// The resource id itself is the hash, so Info(5) and Header(5) both hash to 5, and
			// equals is what tells them apart.
			return this.textResId
		}

		override fun toString(): String {
			return "Info(textResId=${this.textResId})"
		}

	}

	class PromotionalHeader(val textResId: Int) : ContentItem() {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other === null || this::class != other::class) return false

			return this.textResId == (other as PromotionalHeader).textResId
		}

		override fun hashCode(): Int {
			return this.textResId
		}

		override fun toString(): String {
			return "PromotionalHeader(textResId=${this.textResId})"
		}

	}

	class Header(val textResId: Int) : ContentItem() {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other === null || this::class != other::class) return false

			return this.textResId == (other as Header).textResId
		}

		override fun hashCode(): Int {
			return this.textResId
		}

		override fun toString(): String {
			return "Header(textResId=${this.textResId})"
		}
	}

	/**
	 * Points refers to an array resource rather than a single string, so one Points item stands
	 * for a whole list of entries.
	 */
	class Points(val arrayResId: Int) : ContentItem() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other === null || this::class != other::class) return false

            return this.arrayResId == (other as Points).arrayResId
        }

        override fun hashCode(): Int {
            return this.arrayResId
        }

		override fun toString(): String {
			return "Points(arrayResId=${this.arrayResId})"
		}
	}

	/**
	 * Point is the only variant holding literal text instead of a resource id, so equality and
	 * hashing go by string content.
	 */
	class Point(val text: String) : ContentItem() {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other === null || this::class != other::class) return false

			return this.text == (other as Point).text
		}

		override fun hashCode(): Int {
			return this.text.hashCode()
		}

		override fun toString(): String {
			return "Point(text=${this.text})"
		}
	}

	class Button(val buttonTitleResId: Int) : ContentItem() {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other === null || this::class != other::class) return false

			return this.buttonTitleResId == (other as Button).buttonTitleResId
		}

		override fun hashCode(): Int {
			return this.buttonTitleResId
		}

		override fun toString(): String {
			return "Button(buttonTitleResId=${this.buttonTitleResId})"
		}

	}

	/**
	 * As a data class, Checkbox gets generated equals, hashCode, toString and copy. Both flags
	 * default to false, so Checkbox(id) starts unchecked with its button disabled.
	 */
	data class Checkbox(
		val textResId: Int,
		val isCheckboxChecked: Boolean = false,
		val isButtonEnabled: Boolean = false
	) : ContentItem()

    /**
     * EmptyItem is a single instance, so every reference to it is identical and compares equal by
     * identity.
     */
    object EmptyItem : ContentItem()

}
