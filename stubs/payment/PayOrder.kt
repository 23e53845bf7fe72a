// Stand-in for the DrateDor payment SDK's order (payment.PayOrder), which no registry serves.
package payment

data class PayOrder(
    var orderNum: String,
    val payType: String,
    val goodsId: String,
    val currency: String,
    val amount: String,
    val userId: String,
    val email: String,
    val nickname: String
) {
    var extra: String = ""
}
