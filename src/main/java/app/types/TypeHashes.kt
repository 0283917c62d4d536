package app.types

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors

// Hash of the serial name, the type arguments and the names and kinds of all elements
fun SerialDescriptor.computeTypeHash(
	typeParams: Array<SerialDescriptor>,
): Int {
	val initial = serialName.hashCode() * 31 + typeParams.contentHashCode()
	// Element descriptors are traversed twice, once for names and once for kinds, so the sequence
	// must be re-iterable.
	val elements = elementDescriptors
	val elementNamesHash = elements.fold(1) { acc, element ->
		acc * 31 + element.serialName.hashCode()
	}
	val elementKindsHash = elements.fold(1) { acc, element ->
		acc * 31 + (element.kind?.hashCode() ?: 0)
	}

	return (initial * 31 + elementNamesHash) * 31 + elementKindsHash
}
