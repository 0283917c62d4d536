/*
 * Stand-in for com.google.android.gms.fitness.FitnessOptions (Play services Fitness, which Maven Central does not
 * serve): the Fit data types and access levels the app asks for, as a Google sign-in extension whose scopes
 * GoogleSignIn (play-services-auth) checks. Every data type the app uses is a Fit activity type, so each
 * maps to the activity read or write scope.
 */
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {

    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final Set<Scope> scopes;

    private FitnessOptions(Set<Scope> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(scopes);
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    public static final class Builder {

        private final Set<Scope> scopes = new LinkedHashSet<>();

        private Builder() {
        }

        /**
         * The data type is ignored here: each call adds only the activity scope for its access
         * level, so a repeated access level adds nothing. The library takes the scope from the
         * data type itself.
         */
        public Builder addDataType(DataType dataType, int access) {
            if (access != ACCESS_READ && access != ACCESS_WRITE) {
                throw new IllegalArgumentException("valid access types are FitnessOptions.ACCESS_READ or FitnessOptions.ACCESS_WRITE");
            }
            scopes.add(new Scope("https://www.googleapis.com/auth/fitness.activity." + (access == ACCESS_READ ? "read" : "write")));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(scopes);
        }
    }
}
