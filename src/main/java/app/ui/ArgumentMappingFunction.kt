package app.ui

// The request step that ArgumentMapper puts before [next]. It adds what each of the mapper's holders gives (device,
// busy and ready flags as the mapper's text, target, label) to the request; which value goes under which header is
// read from the holders' names; the header names are hidden ("").
class ArgumentMappingFunction(
    private val next: (HttpRequest) -> HttpRequest,
    private val mapper: ArgumentMapper
) : (HttpRequest) -> HttpRequest {
    override fun invoke(request: HttpRequest): HttpRequest {
        request.appendHeader("", mapper.infoHolder.getModel())
        request.appendHeader("", mapper.infoHolder.getRelease())
        request.appendHeader("", ArgumentMapper.describeBoolean(mapper, mapper.source.isBusy()))
        request.appendHeader("", ArgumentMapper.describeBoolean(mapper, mapper.label.isReady))
        request.appendHeader("", mapper.callback.target())
        request.appendHeader("", mapper.resultHolder.label)
        return next(request)
    }
}
