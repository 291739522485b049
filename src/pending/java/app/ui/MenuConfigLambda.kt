/*
 * Passes ComposableLambdas.lambda_1 through lambda_4, in that order, to register on the given
 * LambdaRegistry.
 */
package app.ui

val MenuConfigLambda: (LambdaRegistry) -> Unit = { v ->
    v.register(ComposableLambdas.lambda_1)
    v.register(ComposableLambdas.lambda_2)
    v.register(ComposableLambdas.lambda_3)
    v.register(ComposableLambdas.lambda_4)
}
