package com.zalnonix.fasteight.app.bean

/**
 *  翻译类
 */
data class LanguageClasses(
    var boardingStation: String? = "",
    var `class`: String? = "",
    var getOffStation: String? = "",
    var noData: String? = "",
    var reserveCar: String? = "",
    var reserveTicket: String? = "",
    var reserveTicketNoDataPrompt: String? = "",
    var reserveTicketPrompt: String? = "",
    var selectDepartureArrivalTime: String? = "",
    var selectDepartureArrivalTimePrompt: String? = "",
    var passengers: String? = "",
    var startDate: String? = "",
    var endDate: String? = "",
    var limitation: String? = "",
    var charteredBus: String? = "",
    var selectVehicleModel: String? = "",
    var selectNumberPassengers: String? = "",
    var selectNumberPassengersPrompt: String? = "",
    var selectUpDownStation: String? = "",
    var selectUpDownStationPrompt: String? = "",
    var timeSlot: String? = "",
    var upDownStation: String? = "",
    var vehicleModel: String? = "",
)
