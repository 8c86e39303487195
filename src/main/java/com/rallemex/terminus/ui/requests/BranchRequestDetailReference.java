/*
 * Wraps a BranchRequestPresenter as a one-argument Kotlin function that passes a Requests item to
 * the presenter's onDetail. BranchRequestActivity gives it to BranchRequestAdapter next to a
 * lambda for request actions.
 */
package com.rallemex.terminus.ui.requests;

import com.rallemex.terminus.models.branchrequests.Requests;

import kotlin.reflect.KClass;
import kotlin.Unit;
import unnamed.BranchRequestPresenter;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BranchRequestDetailReference extends FunctionReference implements Function1 {

    public final void invoke(@NotNull Requests p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((BranchRequestPresenter) receiver).onDetail(p1);
    }

    @Override
    public Object invoke(Object p1) {
        // Unchecked cast, so an argument that is not a Requests throws ClassCastException; the
        // result is always Unit.
        invoke((Requests) p1);
        return Unit.INSTANCE;
    }

    public BranchRequestDetailReference(BranchRequestPresenter presenter) {
        // Arity 1, with the presenter kept as the bound receiver that invoke casts back.
        super(1, presenter);
    }

    /**
     * Name, owner and signature together describe onDetail for Kotlin reflection.
     */
    @Override
    public final String getName() {
        return "onDetail";
    }

    @Override
    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(BranchRequestPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onDetail(Lcom/rallemex/terminus/models/branchrequests/Requests;)V";
    }
}
