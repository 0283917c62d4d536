package fitness

import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType

object FitnessDataTypes {

    /**
     * The second argument is the access level: 0 reads and 1 writes, so the first three types are
     * read-only and the last three are write.
     */
    val dataTypes: FitnessOptions =
        FitnessOptions.builder()
            .addDataType(DataType.K, 0)
            .addDataType(DataType.G, 0)
            .addDataType(DataType.f, 0)
            .addDataType(DataType.i, 1)
            .addDataType(DataType.k, 1)
            .addDataType(DataType.B, 1)
            .build()
}
